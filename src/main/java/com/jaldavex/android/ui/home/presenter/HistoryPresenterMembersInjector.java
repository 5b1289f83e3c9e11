/*
 * Sets HistoryPresenter's model field from a HomeModel provider; this is HistoryPresenter's only
 * source for its model, since its constructor takes no arguments.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.ui.home.model.HomeModel;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryPresenterMembersInjector implements MembersInjector<HistoryPresenter> {
    private final Provider<HomeModel> modelProvider;

    public HistoryPresenterMembersInjector(Provider<HomeModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<HistoryPresenter> create(Provider<HomeModel> modelProvider) {
        return new HistoryPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(HistoryPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether presenters share one HomeModel depends on
        // how that provider is scoped.
        instance.model = modelProvider.get();
    }
}
