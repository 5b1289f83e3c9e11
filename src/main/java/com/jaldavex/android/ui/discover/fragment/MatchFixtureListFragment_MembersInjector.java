/*
 * Injects a MatchFixtureListFragment by handing its MatchPresenter provider to the base presenter
 * fragment's injector. The constructor and create do nothing but keep the provider.
 */
package com.jaldavex.android.ui.discover.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.discover.presenter.MatchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchFixtureListFragment_MembersInjector implements MembersInjector<MatchFixtureListFragment> {
    private final Provider<MatchPresenter> presenterProvider;

    public MatchFixtureListFragment_MembersInjector(Provider<MatchPresenter> presenterProvider) {
        // The check applies only when Java assertions are enabled. Otherwise a null provider is
        // accepted as it is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MatchFixtureListFragment instance) {
        // A null fragment throws at once, and the provider is never consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    public static MembersInjector<MatchFixtureListFragment> create(Provider<MatchPresenter> presenterProvider) {
        return new MatchFixtureListFragment_MembersInjector(presenterProvider);
    }
}
