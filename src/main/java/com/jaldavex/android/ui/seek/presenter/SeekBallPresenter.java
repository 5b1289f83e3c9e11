/*
 * Submits a map of integer selections to get a seek-ball result, and separately runs a search by
 * name, both through the repository. submitBall keeps one tracked request in a field and reports
 * both empty input and failure as a null result. search reports through view.showError, passing
 * the error code on failure and null on success.
 */
package com.jaldavex.android.ui.seek.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.match.seek.SeekBallResultBean;
import com.jaldavex.android.ui.seek.contract.SeekBallContract;
import com.jaldavex.android.ui.seek.repository.SeekRepository;

import java.util.HashMap;

public class SeekBallPresenter extends BasePresenter<SeekBallContract.View> implements SeekBallContract.Presenter {
    SeekRepository repository;
    /**
     * Tracks only submitBall's request, because search uses a local handle instead.
     */
    io.reactivex.disposables.Disposable subscription;

    public void submitBall(HashMap<String, Integer> map) {
        // This runs before the empty check, so even an empty submission removes the pending
        // request.
        removeSubscription(subscription);
        // An empty map skips the network call and shows null at once, the same signal a failed
        // request gives.
        if (map.isEmpty()) {
            view.showResult(null);
        } else {
            subscription = repository.fetchSeekBall(map)
                    .subscribeWith(new ResponseCallback<SeekBallResultBean>() {
                        @Override public void onFailure(String code) {
                            view.showResult(null);
                        }
                        @Override public void onSuccess(SeekBallResultBean data) {
                            view.showResult(data);
                        }
                    });
            addSubscription(subscription);
        }
    }

    public void search(String radarHalfCal) {
        // Each search gets a local handle that is added but never removed here, so a new search
        // does not replace an earlier one.
        io.reactivex.disposables.Disposable subscription = repository.fetchByName(radarHalfCal)
                .subscribeWith(new ResponseCallback<String>() {
                    @Override public void onFailure(String code) {
                        view.showError(code);
                    }
                    @Override public void onSuccess(String data) {
                        // Success is signalled by a null code, and the returned string is not
                        // used.
                        view.showError(null);
                    }
                });
        addSubscription(subscription);
    }
}
