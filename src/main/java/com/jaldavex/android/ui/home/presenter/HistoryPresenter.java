/*
 * Loads an AI history summary by id and a list of history entries through HomeModel, and hands
 * each successful result to the view. The model comes only by field injection, so it is null until
 * HistoryPresenterMembersInjector has run, and both methods need that to have happened first.
 * Failures produce no view call.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.home.AiHistoryBean;
import com.jaldavex.android.bean.home.AiHistoryListBean;
import com.jaldavex.android.ui.home.contract.AiHistoryContract;
import com.jaldavex.android.ui.home.model.HomeModel;

import java.util.List;

import javax.inject.Inject;

public class HistoryPresenter extends BasePresenter<AiHistoryContract.View> implements AiHistoryContract.Presenter {
    @Inject
    HomeModel model;

    @Inject
    HistoryPresenter() {
        super();
    }

    @Override
    public void loadAiHistory(long id) {
        addSubscription(model.loadAiHistory(id).subscribeWith(new ResponseCallback<AiHistoryBean>() {
            @Override
            public void onSuccess(AiHistoryBean aiHistoryBean) {
                view.showAiHistory(aiHistoryBean);
            }

            @Override
            public void onError(String errorMsg) {

            }
        }));
    }

    @Override
    public void loadHistoryList(long aiProviderId, int homeOrAwayId, int pageSize) {
        // aiProviderId, homeOrAwayId and pageSize are forwarded unchanged to loadAiHistoryList,
        // and the returned list reaches showAiHistoryList as is.
        addSubscription(model.loadAiHistoryList(aiProviderId, homeOrAwayId, pageSize).subscribeWith(new ResponseCallback<List<AiHistoryListBean>>() {
            @Override
            public void onSuccess(List<AiHistoryListBean> aiHistoryListBeans) {
                view.showAiHistoryList(aiHistoryListBeans);
            }

            @Override
            public void onError(String errorMsg) {

            }
        }));
    }
}
