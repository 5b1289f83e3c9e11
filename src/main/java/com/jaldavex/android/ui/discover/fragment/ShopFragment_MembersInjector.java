/*
 * Injects a ShopFragment by handing its ShopPresenter provider to the base presenter fragment's
 * injector. The constructor and create only store the provider.
 */
package com.jaldavex.android.ui.discover.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.discover.presenter.ShopPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
    private final Provider<ShopPresenter> presenterProvider;

    public ShopFragment_MembersInjector(Provider<ShopPresenter> presenterProvider) {
        // This check holds only when Java assertions are enabled. Otherwise a null provider is
        // stored as given.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ShopFragment instance) {
        // A null fragment throws at once, so the provider is never asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    public static MembersInjector<ShopFragment> create(Provider<ShopPresenter> presenterProvider) {
        return new ShopFragment_MembersInjector(presenterProvider);
    }
}
