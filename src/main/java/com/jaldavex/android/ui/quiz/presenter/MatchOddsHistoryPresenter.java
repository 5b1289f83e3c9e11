/*
 * Fetches odds data for one match through MatchApi in two separate requests, one for a list of
 * multiple items and one for an odds history. Each result is forwarded to its own view method.
 * Both failures end in showMessage, and neither method uses the other's result.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.MatchOddsHistoryBean;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.quiz.contract.MatchOddsHistoryContract;

import java.util.List;

public class MatchOddsHistoryPresenter extends BasePresenter<MatchOddsHistoryContract.View> implements MatchOddsHistoryContract.Presenter {

    private MatchApi model;

    public MatchOddsHistoryPresenter(MatchApi model) {
        this.model = model;
    }

    /**
     * type is passed to getMatchOdds unchanged, and the returned list goes straight to
     * showMultipleItems.
     */
    public void loadMultipleItems(long matchId, int type) {
        addSubscription(model.getMatchOdds(matchId, type).subscribeWith(new ResponseCallback<List<MultipleItem>>() {
            @Override
            public void onSuccess(List<MultipleItem> multipleItems) {
                onMultipleItemsLoaded(multipleItems);
            }

            public void onMultipleItemsLoaded(List<MultipleItem> multipleItems) {
                view.showMultipleItems(multipleItems);
            }

            @Override
            public void onError(String error) {
                view.showMessage(error);
            }
        }));
    }

    /**
     * Shares only the failure path with loadMultipleItems; on success the list goes to
     * showOddsHistory.
     */
    public void loadOddsHistory(long matchId, String odds, int type) {
        addSubscription(model.getOddsHistory(matchId, odds, type).subscribeWith(new ResponseCallback<List<MatchOddsHistoryBean>>() {
            @Override
            public void onSuccess(List<MatchOddsHistoryBean> matchOddsChangesBeanList) {
                onOddsHistoryLoaded(matchOddsChangesBeanList);
            }

            public void onOddsHistoryLoaded(List<MatchOddsHistoryBean> matchOddsChangesBeanList) {
                view.showOddsHistory(matchOddsChangesBeanList);
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }
        }));
    }

}
