/*
 * Loads events for a continent through getEventsByContinent, a different repository call from the
 * getEvents used by LibraryEventPresenter, and passes them to the view's showHotEvents. An error's
 * text goes to showMessage. LibraryEventSecondaryPresenterFactory passes the repository into the
 * constructor.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.library.LibraryEventBean;
import com.jaldavex.android.ui.library.contract.HotEventContract;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;

import java.util.List;

public class LibraryEventSecondaryPresenter extends BasePresenter<HotEventContract.HotEventView>
        implements HotEventContract.HotEventPresenter {

    private LibraryPresenter repository;

    public LibraryEventSecondaryPresenter(LibraryPresenter repository) {
        this.repository = repository;
    }

    public void loadLibraryEventsSecondary(String continent) {
        // Each call adds its own subscription and keeps no handle, so overlapping calls both
        // deliver their result to the view.
        addSubscription(repository.getEventsByContinent(continent)
                .subscribeWith(new ResponseCallback<List<LibraryEventBean>>() {
                    @Override
                    public void handleSuccess(List<LibraryEventBean> list) {
                        view.showHotEvents(list);
                    }

                    @Override
                    public void handleError(String s) {
                        view.showMessage(s);
                    }
                }));
    }
}
