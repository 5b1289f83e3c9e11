/*
 * Fetches the library tab list from the repository and passes it to showTabs. The constructor is
 * package-private, so only code in this package, such as LibraryTabPresenterFactory, can build it
 * with a repository.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.library.LibraryTabBean;
import com.jaldavex.android.ui.library.contract.LibraryTabContract;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;

import java.util.List;

public class LibraryTabPresenter extends BasePresenter<LibraryTabContract.LibraryTabView>
        implements LibraryTabContract.LibraryTabPresenter {
    private LibraryPresenter repository;

    LibraryTabPresenter(LibraryPresenter repository) {
        this.repository = repository;
    }

    public void loadTabs() {
        // Nothing keeps the subscription handle, so when loadTabs is called twice the view keeps
        // whichever list arrives last.
        addSubscription(repository.getTabs()
                .subscribeWith(new ResponseCallback<List<LibraryTabBean>>() {
                    @Override
                    public void handleSuccess(List<LibraryTabBean> beans) {
                        view.showTabs(beans);
                    }

                    @Override
                    public void handleError(String s) {}
                }));
    }
}
