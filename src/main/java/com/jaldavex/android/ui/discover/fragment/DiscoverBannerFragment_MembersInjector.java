/*
 * Injects a DiscoverBannerFragment by passing its BannerPresenter provider to the base presenter
 * fragment's shared injector. The constructor and create only store the provider.
 */
package com.jaldavex.android.ui.discover.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.discover.presenter.BannerPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverBannerFragment_MembersInjector implements MembersInjector<DiscoverBannerFragment> {
    private final Provider<BannerPresenter> presenterProvider;

    public DiscoverBannerFragment_MembersInjector(Provider<BannerPresenter> presenterProvider) {
        // This null check runs only when Java assertions are enabled. Otherwise a null provider is
        // stored as it is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DiscoverBannerFragment instance) {
        // A null fragment is rejected at once, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    public static MembersInjector<DiscoverBannerFragment> create(Provider<BannerPresenter> presenterProvider) {
        return new DiscoverBannerFragment_MembersInjector(presenterProvider);
    }
}
