/*
 * Requests the list of news items for a match by its long id and hands it to the view. Unlike the
 * analysis presenter, a failure sends the error message to showMessage instead of passing null.
 * The request is registered through addSubscription.
 */
package com.jaldavex.android.ui.match.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.match.MatchInformationBean;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.match.contract.MatchInformationContract;

import java.util.List;

public class MatchInformationPresenter extends BasePresenter<MatchInformationContract.MatchInformationView> implements MatchInformationContract.MatchInformationPresenter {

    private MatchApi repository;

    public MatchInformationPresenter(MatchApi repository) {
        this.repository = repository;
    }

    /**
     * Takes a long id, unlike the String ids the analysis requests use.
     */
    public void loadMatchInformation(long matchId) {
        addSubscription(repository.getMatchInformation(matchId).subscribeWith(new ResponseCallback<List<MatchInformationBean>>() {
            @Override
            public void onSuccess(List<MatchInformationBean> data) {
                // The list goes to the view as returned, including when it is null or empty.
                MatchInformationPresenter.this.view.showMatchInfo(data);
            }

            @Override
            public void onError(String message) {
                // The view receives the error text instead of an empty list.
                MatchInformationPresenter.this.view.showMessage(message);
            }
        }));
    }
}
