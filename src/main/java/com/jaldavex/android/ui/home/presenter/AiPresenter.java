/*
 * Loads an AI detail record and its share info through HomeModel and passes each result to the
 * view; every failure is shown through showMessage. Each request's subscription is handed to
 * addSubscription from the base presenter.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.home.AiDetailBean;
import com.jaldavex.android.bean.home.ShareBean;
import com.jaldavex.android.ui.home.contract.AiShareContract;
import com.jaldavex.android.ui.home.model.HomeModel;

import javax.inject.Inject;

public class AiPresenter extends BasePresenter<AiShareContract.View> implements AiShareContract.Presenter {
    @Inject
    HomeModel model;

    @Inject
    AiPresenter(HomeModel model) {
        super();
        this.model = model;
    }

    @Override
    public void loadAiDetail(long id) {
        addSubscription(model.loadAiDetail(id).subscribeWith(new ResponseCallback<AiDetailBean>() {
            @Override
            public void onSuccess(AiDetailBean aiDetailBean) {
                view.showAiDetail(aiDetailBean);
            }

            @Override
            public void onError(String errorMsg) {
                view.showMessage(errorMsg);
            }
        }));
    }

    @Override
    public void loadShareInfo(long id) {
        addSubscription(model.loadShare(id).subscribeWith(new ResponseCallback<ShareBean>() {
            @Override
            public void onSuccess(ShareBean shareBean) {
                view.showShare(shareBean);
            }

            @Override
            public void onError(String errorMsg) {
                view.showMessage(errorMsg);
            }
        }));
    }
}
