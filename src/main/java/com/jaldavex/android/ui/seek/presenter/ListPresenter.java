/*
 * Sends a map of parameters to the repository and shows the returned list of strings, or the error
 * code on failure. Only one request is tracked at a time, in a private field. dispose lets the
 * caller release that request without starting a new one.
 */
package com.jaldavex.android.ui.seek.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.ui.seek.contract.SeekBallFilterContract;
import com.jaldavex.android.ui.seek.repository.SeekRepository;

import java.util.HashMap;
import java.util.List;

public class ListPresenter extends BasePresenter<SeekBallFilterContract.View> implements SeekBallFilterContract.Presenter {
    SeekRepository repository;

    /**
     * Private, so only loadList and dispose can read or replace it.
     */
    private io.reactivex.disposables.Disposable subscription;
    public void loadList(HashMap<String, Object> map) {
        removeSubscription(subscription);
        subscription = repository.fetchList(map)
                .subscribeWith(new ResponseCallback<List<String>>() {
                    @Override public void onFailure(String code) {
                        // Failure goes to showError rather than to the data method, so the two
                        // outcomes use separate view calls.
                        view.showError(code);
                    }

                    @Override public void onSuccess(List<String> data) {
                        // The list is passed on as received, with no null check or
                        // DataUtil.checkList step.
                        view.showFilters(data);
                    }
                });
        addSubscription(subscription);
    }

    public void dispose() {
        // The field keeps the old handle afterwards, and the next loadList passes that handle to
        // removeSubscription again.
        removeSubscription(subscription);
    }
}
