/*
 * Requests the list of league titles from MatchApi and passes it to showLeagueTitles, or the
 * failure message to showMessage. The request's Disposable goes into BasePresenter's subscription
 * set through addSubscription.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.discover.LeagueTitleListBean;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.discover.contract.LeagueTitleContract;

import java.util.List;

public class LeagueTitlePresenter extends BasePresenter<LeagueTitleContract.View2> implements LeagueTitleContract.Presenter {

    private MatchApi api;

    public LeagueTitlePresenter(MatchApi api) {
        this.api = api;
    }

    public void loadLeagueTitles(){
        // Nothing earlier is removed, so repeated calls each add a request and each result reaches
        // the view as it arrives.
        addSubscription(api.getLeagueTitles()
                .subscribeWith(new ResponseCallback<List<LeagueTitleListBean>>() {
                    @Override
                    public void onSuccess(List<LeagueTitleListBean> leagueTitleBeans) {
                        view.showLeagueTitles(leagueTitleBeans);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }
                }));
    }
}
