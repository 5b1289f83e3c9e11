/*
 * Gives UserActivity an AccountPresenter by forwarding the stored provider to the base activity
 * injector whenever members are injected.
 */
package com.jaldavex.android.ui.mine.activity;

import com.jaldavex.android.base.activity.BasePresenterActivity_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.AccountPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects an AccountPresenter into UserActivity through the base activity
 * injector.
 */
public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
    private final Provider<AccountPresenter> presenterProvider;

    /**
     * The null check exists only as an assert, so it has effect only when assertions are enabled.
     */
    public UserActivity_MembersInjector(Provider<AccountPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(UserActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // All assignment is left to the base injector, so this class keeps no state other than the
        // provider.
        BasePresenterActivity_MembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    public static MembersInjector<UserActivity> create(Provider<AccountPresenter> presenterProvider) {
        return new UserActivity_MembersInjector(presenterProvider);
    }
}
