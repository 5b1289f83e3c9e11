/*
 * Requests the PK detail list for one match id and sport type from the injected ScoreService, then
 * forwards the list or the error text to the view.
 */
package com.jaldavex.android.ui.score.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.score.PkDetailBean;
import com.jaldavex.android.ui.api.ScoreService;
import com.jaldavex.android.ui.score.contract.PkDetailContract;

import java.util.List;

/**
 * PK详情监听响应的处理类
 */

public class PkDetailPresenter extends BasePresenter<PkDetailContract.View2> implements PkDetailContract.Presenter {
    ScoreService service;

    public void loadPkDetail(String matchId, int sportsType) {
        // service stays null until PkDetailPresenterMembersInjector runs. Calling this on a
        // presenter built without the factory throws a NullPointerException.
        addSubscription(service.getPkDetails(matchId, sportsType).subscribeWith(new ResponseCallback<List<PkDetailBean>>() {
            @Override
            public void onSuccess(List<PkDetailBean> pkDetailBeen) {
                view.showPkDetails(pkDetailBeen);
            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);

            }
        }));
    }
}
