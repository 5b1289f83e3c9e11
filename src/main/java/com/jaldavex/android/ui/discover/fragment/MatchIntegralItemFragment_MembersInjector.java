/*
 * Injects a MatchIntegralItemFragment with a LeagueSeasonPresenter from the stored provider,
 * through the base presenter fragment's injector. The constructor and create only keep the
 * provider for later calls.
 */
package com.jaldavex.android.ui.discover.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.discover.presenter.LeagueSeasonPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchIntegralItemFragment_MembersInjector implements MembersInjector<MatchIntegralItemFragment> {
    private final Provider<LeagueSeasonPresenter> presenterProvider;

    public MatchIntegralItemFragment_MembersInjector(Provider<LeagueSeasonPresenter> presenterProvider) {
        // The provider is checked for null only when Java assertions are enabled. Otherwise a null
        // provider is stored without complaint.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MatchIntegralItemFragment instance) {
        // A null target throws a NullPointerException before any presenter is requested from the
        // provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    public static MembersInjector<MatchIntegralItemFragment> create(Provider<LeagueSeasonPresenter> presenterProvider) {
        return new MatchIntegralItemFragment_MembersInjector(presenterProvider);
    }
}
