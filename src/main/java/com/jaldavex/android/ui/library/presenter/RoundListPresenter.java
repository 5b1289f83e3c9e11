/*
 * Loads the rounds for a team and tournament through getRounds and sends them to showRounds, or
 * sends the error text to showMessage. It calls a different repository method from the
 * getStageRounds load in LibraryMatchPresenter. RoundListPresenterFactory passes the repository
 * into the constructor.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.home.RoundItemBean;
import com.jaldavex.android.ui.library.contract.RoundContract;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;

import java.util.List;

public class RoundListPresenter extends BasePresenter<RoundContract.RoundView>
        implements RoundContract.RoundPresenter {

    private LibraryPresenter repository;

    public RoundListPresenter(LibraryPresenter repository) {
        this.repository = repository;
    }

    public void loadRoundItems(String teamId, String tournamentId) {
        // Each call adds a new subscription without removing older ones, so every result reaches
        // the view.
        addSubscription(repository.getRounds(teamId, tournamentId)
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
