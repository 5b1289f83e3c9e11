/*
 * Assigns LeaguePresenter.model from a HomeModel provider; LeaguePresenter has no other way to
 * obtain its model, so its loads rely on this having run.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.ui.home.model.HomeModel;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaguePresenterMembersInjector implements MembersInjector<LeaguePresenter> {
    private final Provider<HomeModel> modelProvider;

    public LeaguePresenterMembersInjector(Provider<HomeModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<LeaguePresenter> create(Provider<HomeModel> modelProvider) {
        return new LeaguePresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(LeaguePresenter instance) {
        // A null instance throws before the provider's get is called, so no HomeModel is requested
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }
}
