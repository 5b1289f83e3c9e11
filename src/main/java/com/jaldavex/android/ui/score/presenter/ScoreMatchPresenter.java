/*
 * Backs the score match screen with two actions. toggleFocus flips a match's follow state on the
 * server for a logged-in user, then asks the view to redraw it. loadScoreState fetches the full
 * state summary for a date, match type and state. The subscription field keeps only one state
 * request at a time, while each focus request is simply added. Both service fields are injected
 * after construction by ScoreMatchPresenterMembersInjector.
 */
package com.jaldavex.android.ui.score.presenter;

import android.view.View;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.score.ScoreAllStateBean;
import com.jaldavex.android.bean.score.ScoreMatchBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.api.ScoreService;
import com.jaldavex.android.ui.score.contract.ScoreContract;

import io.reactivex.disposables.Disposable;

public class ScoreMatchPresenter extends BasePresenter<ScoreContract.View2> implements ScoreContract.Presenter {
    ScoreService service;
    MatchApi focusService;

    public void toggleFocus(final ScoreMatchBean bean, final int position, final View ivFocus) {
        if (PushNavigator.isLoggedIn()) {
            // A current flag of 0 sends 1, and any other value sends 0. The bean is not changed
            // here.
            addSubscription(focusService.requestMatchAction(bean.getId(), bean.getIsFocus() == 0 ? 1 : 0)
                    .subscribeWith(new ResponseCallback<Object>() {
                        @Override
                        public void onError(String msg) {
                            // Focus failures go to showMessage6, not to the showMessage used by
                            // loadScoreState.
                            view.showMessage6(msg);
                        }

                        @Override
                        public void onSuccess(Object match) {
                           view.showMatch(bean,position,ivFocus);

                        }
                    }));
        } else {
            // Without a login the view is still called, but no request is sent and the bean's flag
            // is unchanged.
            view.showMatch(bean,position,ivFocus);
        }
    }

    /**
     * Holds the latest state request so the next loadScoreState can remove it. It is null until
     * the first call.
     */
    private Disposable subscription;

    // Cancels the previous state request before starting a new one
    public void loadScoreState(String date, String matchType, int matchStates) {
        // On the first call the field is still null, and that null is what gets passed here.
        removeSubscription(subscription);
        subscription = service.getScoreAllState(date, matchType, matchStates)
                .subscribeWith(new ResponseCallback<ScoreAllStateBean>() {
                    @Override
                    public void onSuccess(ScoreAllStateBean scoreAllStateBeen) {
                        view.showAllState(scoreAllStateBeen);
                    }

                    @Override
                    public void onError(String msg) {
                        view.showMessage(msg);
                    }
                });
        // The field is assigned before the request is registered, so the next call's
        // removeSubscription finds this one.
        addSubscription(subscription);
    }
}
