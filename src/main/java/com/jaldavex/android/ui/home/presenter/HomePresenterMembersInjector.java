/*
 * Writes a HomeModel from the provider into HomePresenter's model field; every HomePresenter load
 * method reads that field, so injection must come before any load.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.ui.home.model.HomeModel;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<HomeModel> modelProvider;

    public HomePresenterMembersInjector(Provider<HomeModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<HomePresenter> create(Provider<HomeModel> modelProvider) {
        return new HomePresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        // Rejects a null target with a NullPointerException whose message names the cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }
}
