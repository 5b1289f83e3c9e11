/*
 * Dagger factory for RechargePresenter. get asks modelProvider for a WalletService, builds a new
 * presenter with it, and runs membersInjector on it before returning. create is the static entry
 * point that wraps both dependencies.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.WalletService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargePresenterProvider implements Factory<RechargePresenter> {
    private final MembersInjector<RechargePresenter> membersInjector;
    private final Provider<WalletService> modelProvider;

    public RechargePresenterProvider(MembersInjector<RechargePresenter> membersInjector, Provider<WalletService> modelProvider) {
        // These asserts are checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public RechargePresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new RechargePresenter(this.modelProvider.get()));
    }

    public static Factory<RechargePresenter> create(MembersInjector<RechargePresenter> membersInjector, Provider<WalletService> modelProvider) {
        return new RechargePresenterProvider(membersInjector, modelProvider);
    }
}
