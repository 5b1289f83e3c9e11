/*
 * Injects a MatchIntegralListFragment with a LeagueTitlePresenter from the stored provider,
 * through the base presenter fragment's injector. The constructor and create only keep the
 * provider for later calls.
 */
package com.jaldavex.android.ui.discover.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.discover.presenter.LeagueTitlePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchIntegralListFragment_MembersInjector implements MembersInjector<MatchIntegralListFragment> {
    private final Provider<LeagueTitlePresenter> presenterProvider;

    public MatchIntegralListFragment_MembersInjector(Provider<LeagueTitlePresenter> presenterProvider) {
        // The provider is checked for null only when Java assertions are enabled. Otherwise a null
        // provider is stored without complaint.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MatchIntegralListFragment instance) {
        // A null target throws a NullPointerException before any presenter is requested from the
        // provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    public static MembersInjector<MatchIntegralListFragment> create(Provider<LeagueTitlePresenter> presenterProvider) {
        return new MatchIntegralListFragment_MembersInjector(presenterProvider);
    }
}
