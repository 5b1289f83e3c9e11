/*
 * Loads the seasons of one tournament from the library repository and passes the list to the
 * view's showSeasons. EventSeasonPresenterMembersInjector sets the repository field after
 * construction, so loadEventSeasons must not run before injection.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.EventSeasonBean;
import com.jaldavex.android.ui.library.contract.EventSeasonContract;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;

import java.util.List;

public class EventSeasonPresenter extends BasePresenter<EventSeasonContract.EventSeasonView>
        implements EventSeasonContract.EventSeasonPresenter {
    LibraryPresenter repository;

    public EventSeasonPresenter() {
    }

    /**
     * An error goes to showMessage4, not showMessage, so the view can show a load-failure state.
     */
    public void loadEventSeasons(String tournamentId) {
        // No handle to the subscription is kept, so a repeated call does not replace an earlier
        // one and both results reach the view.
        addSubscription(repository.getSeasons(tournamentId)
                .subscribeWith(new ResponseCallback<List<EventSeasonBean>>() {
                    @Override
                    public void handleSuccess(List<EventSeasonBean> eventSeasonBeans) {
                        view.showSeasons(eventSeasonBeans);
                    }

                    @Override
                    public void handleError(String s) {
                        view.showMessage4(s);
                    }
                }));

    }
}
