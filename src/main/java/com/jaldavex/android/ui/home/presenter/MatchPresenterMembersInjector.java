/*
 * Supplies MatchPresenter's model field from a HomeModel provider; all three MatchPresenter loads
 * read that field, so this must run before any of them.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.ui.home.model.HomeModel;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchPresenterMembersInjector implements MembersInjector<MatchPresenter> {
    private final Provider<HomeModel> modelProvider;

    public MatchPresenterMembersInjector(Provider<HomeModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<MatchPresenter> create(Provider<HomeModel> modelProvider) {
        return new MatchPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(MatchPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the model field is written; dataMap and the disposable fields keep the values they
        // got during construction.
        instance.model = modelProvider.get();
    }
}
