/*
 * Fills AiPresenter's package-visible model field from a HomeModel provider; each injectMembers
 * call takes a fresh get from that provider.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.ui.home.model.HomeModel;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class AiPresenterMembersInjector implements MembersInjector<AiPresenter> {
    private final Provider<HomeModel> modelProvider;

    public AiPresenterMembersInjector(Provider<HomeModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<AiPresenter> create(Provider<HomeModel> modelProvider) {
        return new AiPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(AiPresenter instance) {
        // A null target fails fast with a descriptive NullPointerException before the provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }
}
