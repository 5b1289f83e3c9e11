/*
 * Loads the countries of a continent from the library repository and passes them to showCountries,
 * or passes the error text to showMessage. The repository comes in through the constructor, which
 * LibraryCountryPresenterFactory fills from its provider, so the presenter can be used as soon as
 * it is built.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.library.LibraryCountryBean;
import com.jaldavex.android.ui.library.contract.LibraryCountryContract;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;

import java.util.List;

public class LibraryCountryPresenter extends BasePresenter<LibraryCountryContract.LibraryCountryView>
implements  LibraryCountryContract.LibraryCountryPresenter{
    private LibraryPresenter repository;

    public LibraryCountryPresenter(LibraryPresenter repository) {
        this.repository = repository;
    }
    public void loadCountries(String continent) {
        // Each call adds its own subscription and keeps no handle, so after a quick change of
        // continent an older result can still arrive after a newer one.
        addSubscription(repository.getCountries(continent)
                .subscribeWith(new ResponseCallback<List<LibraryCountryBean>>() {
                    @Override
                    public void handleSuccess(List<LibraryCountryBean> list) {
                        view.showCountries(list);
                    }

                    @Override
                    public void handleError(String s) {
                        view.showMessage(s);
                    }
                }));
    }
}
