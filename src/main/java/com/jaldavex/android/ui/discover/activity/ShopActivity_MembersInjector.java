/*
 * Dagger members injector for ShopActivity. The ShopPresenter provider it stores is handed
 * unchanged to BasePresenterActivity_MembersInjector each time injectMembers runs.
 */
package com.jaldavex.android.ui.discover.activity;

import com.jaldavex.android.base.activity.BasePresenterActivity_MembersInjector;
import com.jaldavex.android.ui.discover.presenter.ShopPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects a ShopPresenter into ShopActivity through the base activity injector.
 */
public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
    private final Provider<ShopPresenter> presenterProvider;

    public ShopActivity_MembersInjector(Provider<ShopPresenter> presenterProvider) {
        // With assertions disabled this check is skipped, so a null provider is stored rather than
        // rejected.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ShopActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed on, so the base helper decides when get() is called.
        BasePresenterActivity_MembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    public static MembersInjector<ShopActivity> create(Provider<ShopPresenter> presenterProvider) {
        return new ShopActivity_MembersInjector(presenterProvider);
    }
}
