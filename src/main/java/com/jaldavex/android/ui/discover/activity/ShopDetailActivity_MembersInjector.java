/*
 * Dagger members injector that puts a ShopDetailPresenter from its provider straight into
 * ShopDetailActivity.mPresenter, without the base-activity helper that the other activity
 * injectors use.
 */
package com.jaldavex.android.ui.discover.activity;

import com.jaldavex.android.ui.discover.presenter.ShopDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects a ShopDetailPresenter into ShopDetailActivity's own presenter field; the activity
 * attaches and detaches it itself.
 */
public final class ShopDetailActivity_MembersInjector implements MembersInjector<ShopDetailActivity> {
    private final Provider<ShopDetailPresenter> presenterProvider;

    public ShopDetailActivity_MembersInjector(Provider<ShopDetailPresenter> presenterProvider) {
        // Checked only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ShopDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct assignment needs mPresenter to be non-private, and get() runs once per
        // injectMembers call.
        instance.mPresenter = presenterProvider.get();
    }

    /**
     * Same as calling the constructor.
     */
    public static MembersInjector<ShopDetailActivity> create(Provider<ShopDetailPresenter> presenterProvider) {
        return new ShopDetailActivity_MembersInjector(presenterProvider);
    }
}
