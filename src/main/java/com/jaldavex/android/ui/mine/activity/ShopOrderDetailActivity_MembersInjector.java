/*
 * Fills ShopOrderDetailActivity's presenter with a ShopOrderPresenter; on each injectMembers call,
 * the provider stored here is handed to the base activity injector.
 */
package com.jaldavex.android.ui.mine.activity;

import com.jaldavex.android.base.activity.BasePresenterActivity_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.ShopOrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects a ShopOrderPresenter into ShopOrderDetailActivity through the base activity
 * injector.
 */
public final class ShopOrderDetailActivity_MembersInjector implements MembersInjector<ShopOrderDetailActivity> {
    private final Provider<ShopOrderPresenter> presenterProvider;

    /**
     * When assertions are disabled the check is skipped and a null provider is kept as is.
     */
    public ShopOrderDetailActivity_MembersInjector(Provider<ShopOrderPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ShopOrderDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterActivity_MembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    /**
     * Static factory; each call builds a fresh injector around the given provider, with no
     * caching.
     */
    public static MembersInjector<ShopOrderDetailActivity> create(Provider<ShopOrderPresenter> presenterProvider) {
        return new ShopOrderDetailActivity_MembersInjector(presenterProvider);
    }
}
