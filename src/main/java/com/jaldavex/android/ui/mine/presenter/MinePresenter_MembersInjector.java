/*
 * Dagger members injector that fills MinePresenter's package-private dataManager field from a
 * UserService provider. It asks the provider on each injection and writes directly to the field.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
    private final Provider<UserService> dataManagerProvider;

    public MinePresenter_MembersInjector(Provider<UserService> dataManagerProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider surfaces as a
        // NullPointerException at the first injection.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public void injectMembers(MinePresenter instance) {
        // A null instance is rejected with an explicit NullPointerException before the provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.dataManager = this.dataManagerProvider.get();
        }
    }

    public static MembersInjector<MinePresenter> create(Provider<UserService> dataManagerProvider) {
        return new MinePresenter_MembersInjector(dataManagerProvider);
    }
}
