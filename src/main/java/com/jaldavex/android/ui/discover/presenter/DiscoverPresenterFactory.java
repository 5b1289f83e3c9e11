/*
 * Factory that builds a ShopPresenter. It passes the ShopService provider's value and then the
 * BannerService provider's value to the constructor, then runs member injection on the result.
 * Despite their names, userProvider supplies the ShopService and contextProvider supplies the
 * BannerService.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.ui.api.BannerService;
import com.jaldavex.android.ui.api.ShopService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscoverPresenterFactory implements Factory<ShopPresenter> {
    private final MembersInjector<ShopPresenter> membersInjector;
    private final Provider<ShopService> userProvider;
    private final Provider<BannerService> contextProvider;

    public DiscoverPresenterFactory(MembersInjector<ShopPresenter> membersInjector, Provider<ShopService> userProvider, Provider<BannerService> contextProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider is stored
        // and fails only when get calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ShopPresenter> create(MembersInjector<ShopPresenter> membersInjector, Provider<ShopService> userProvider, Provider<BannerService> contextProvider) {
        return new DiscoverPresenterFactory(membersInjector, userProvider, contextProvider);
    }

    @Override
    public ShopPresenter get() {
        // Each call creates a new presenter from fresh provider values, constructor first, then
        // member injection.
        return MembersInjectors.injectMembers(membersInjector, new ShopPresenter(userProvider.get(), contextProvider.get()));
    }
}
