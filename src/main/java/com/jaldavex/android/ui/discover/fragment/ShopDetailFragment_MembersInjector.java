/*
 * Injects a ShopDetailFragment by writing its presenter field directly from the stored
 * ShopDetailPresenter provider. It does not go through the base presenter fragment's injector.
 */
package com.jaldavex.android.ui.discover.fragment;

import com.jaldavex.android.ui.discover.presenter.ShopDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopDetailFragment_MembersInjector implements MembersInjector<ShopDetailFragment> {
    private final Provider<ShopDetailPresenter> presenterProvider;

    public ShopDetailFragment_MembersInjector(Provider<ShopDetailPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled. Otherwise a null provider is
        // accepted.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ShopDetailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection makes one get() call and assigns the result, so injecting the same
        // fragment again replaces its presenter.
        instance.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<ShopDetailFragment> create(Provider<ShopDetailPresenter> presenterProvider) {
        return new ShopDetailFragment_MembersInjector(presenterProvider);
    }
}
