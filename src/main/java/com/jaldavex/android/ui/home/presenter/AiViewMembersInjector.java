/*
 * Injects a HomeModel into the model field of HomeRoundPresenter, using the provider given at
 * construction; injectMembers writes that single field and nothing else.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.ui.home.model.HomeModel;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class AiViewMembersInjector implements MembersInjector<HomeRoundPresenter> {
    private final Provider<HomeModel> modelProvider;

    public AiViewMembersInjector(Provider<HomeModel> modelProvider) {
        // This null check is an assertion only: with assertions disabled a null provider is
        // stored, and injectMembers then throws NullPointerException at its get call.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<HomeRoundPresenter> create(Provider<HomeModel> modelProvider) {
        return new AiViewMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(HomeRoundPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }
}
