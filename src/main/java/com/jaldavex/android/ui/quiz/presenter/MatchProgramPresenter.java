/*
 * Fetches the match program list from MatchApi and hands it to the view, or shows the failure
 * message instead. The request is registered through addSubscription from BasePresenter and
 * answered through ResponseCallback.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.match.MatchProgramBean;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.quiz.contract.MatchProgramContract;

import java.util.List;

public class MatchProgramPresenter extends BasePresenter<MatchProgramContract.View> implements MatchProgramContract.Presenter {

    private MatchApi repository;

    /**
     * The repository comes from the caller; MatchProgramPresenterFactory supplies it from its
     * provider.
     */
    public MatchProgramPresenter(MatchApi repository) {
        this.repository = repository;
    }

    @Override
    public void loadPrograms() {
        addSubscription(repository.getMatchPrograms()
                .subscribeWith(new ResponseCallback<List<MatchProgramBean>>() {
                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(List<MatchProgramBean> result) {
                        // The list is passed on as received, with no null or empty check.
                        view.showMatchPrograms(result);
                    }
                }));
    }
}
