/*
 * Dagger factory for PasswordPresenter. get asks modelProvider for a HomeService, constructs a new
 * presenter around it, and runs membersInjector on it before returning. create wraps both
 * dependencies in a new factory.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.HomeService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PasswordPresenterProvider implements Factory<PasswordPresenter> {
    private final MembersInjector<PasswordPresenter> membersInjector;
    private final Provider<HomeService> modelProvider;

    public PasswordPresenterProvider(MembersInjector<PasswordPresenter> membersInjector, Provider<HomeService> modelProvider) {
        // Checked only when Java assertions are enabled; otherwise a null is stored and fails on
        // first use in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public PasswordPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new PasswordPresenter(this.modelProvider.get()));
    }

    public static Factory<PasswordPresenter> create(MembersInjector<PasswordPresenter> membersInjector, Provider<HomeService> modelProvider) {
        return new PasswordPresenterProvider(membersInjector, modelProvider);
    }
}
