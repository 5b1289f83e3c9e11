/*
 * Loads the odds changes of one match through MatchApi and passes the list to the view with an
 * empty error text.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.MatchOddsChangesBean;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.quiz.contract.MatchOddsChangesContract;

import java.util.List;

public class MatchOddsChangesPresenter extends BasePresenter<MatchOddsChangesContract.View> implements MatchOddsChangesContract.Presenter {

    private MatchApi model;

    public MatchOddsChangesPresenter(MatchApi model) {
        this.model = model;
    }

    /**
     * matchId, date and odds are forwarded unchanged to getOddsChanges. On failure the error goes
     * to showMessage, so this presenter never calls showOddsChanges with a non-empty error text.
     */
    public void loadOddsChanges(long matchId, long date, String odds) {
        addSubscription(model.getOddsChanges(matchId, date, odds).subscribeWith(new ResponseCallback<List<MatchOddsChangesBean>>() {
            @Override
            public void onSuccess(List<MatchOddsChangesBean> matchOddsChangesBeanList) {
                onOddsChangesLoaded(matchOddsChangesBeanList);
            }

            public void onOddsChangesLoaded(List<MatchOddsChangesBean> matchOddsChangesBeanList) {
                view.showOddsChanges(matchOddsChangesBeanList, "");
            }

            @Override
            public void onError(String error) {
                view.showMessage(error);
            }
        }));
    }

}
