/*
 * Serves a match screen with two independent loads from the library repository. Season schedules
 * for a request body go to showMatches, and stage rounds for a team and tournament go to
 * showRounds. Only the schedule load keeps a handle, so a new schedule request replaces the
 * previous one while round loads simply add up. The repository comes in through the constructor.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.EventSeasonListRequestBody;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.RoundItemBean;
import com.jaldavex.android.ui.library.contract.RoundMatchContract;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class LibraryMatchPresenter extends BasePresenter<RoundMatchContract.RoundMatchView>
        implements RoundMatchContract.RoundMatchPresenter {

    private LibraryPresenter repository;

    public LibraryMatchPresenter(LibraryPresenter repository) {
        this.repository = repository;
    }

    /**
     * Latest schedule subscription; subscribeWith returns the callback it is given, and that
     * callback is what is stored here.
     */
    private Disposable disposable;

    public void loadSeasonMatches(EventSeasonListRequestBody requestBody) {
        // Passes the previous schedule load to removeSubscription; on the first call the field is
        // still null.
        removeSubscription(disposable);
        disposable = repository.getSchedule(requestBody)
                .subscribeWith(new ResponseCallback<List<MultipleItem>>() {
                    @Override
                    public void handleSuccess(List<MultipleItem> list) {
                        view.showMatches(list);
                    }

                    @Override
                    public void handleError(String s) {
                        // A failed schedule load sends null to showMatches and drops the message,
                        // while a failed round load below shows the message instead.
                        view.showMatches(null);
                    }
                });
        addSubscription(disposable);
    }

    public void loadRoundMatches(String teamId, String tournamentId) {
        // No handle is kept here, so repeated round loads run side by side and each reaches
        // showRounds.
        addSubscription(repository.getStageRounds(teamId, tournamentId)
                .subscribeWith(new ResponseCallback<List<RoundItemBean>>() {
                    @Override
                    public void handleSuccess(List<RoundItemBean> list) {
                        view.showRounds(list);
                    }

                    @Override
                    public void handleError(String s) {
                        view.showMessage(s);
                    }
                }));
    }
}
