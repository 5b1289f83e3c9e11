/*
 * Loads the events for a continent through the repository's getEvents and passes the list to
 * showEvents, or passes the error text to showMessage. The repository arrives through the
 * constructor, supplied by LibraryEventPresenterFactory, so no field injection is needed before
 * use.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.library.LibraryEventBean;
import com.jaldavex.android.ui.library.contract.LibraryEventContract;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;

import java.util.List;

public class LibraryEventPresenter extends BasePresenter<LibraryEventContract.LibraryEventView>
        implements LibraryEventContract.LibraryEventPresenter {

    private LibraryPresenter repository;

    public LibraryEventPresenter(LibraryPresenter repository) {
        this.repository = repository;
    }

    public void loadLibraryEvents(String continent) {
        // Each call is a separate subscription with no handle kept, so a second call does not
        // cancel the first and both results reach the view.
        addSubscription(repository.getEvents(continent)
                .subscribeWith(new ResponseCallback<List<LibraryEventBean>>() {
                    @Override
                    public void handleSuccess(List<LibraryEventBean> list) {
                        view.showEvents(list);
                    }

                    @Override
                    public void handleError(String s) {
                        view.showMessage(s);
                    }
                }));
    }
}
