/*
 * Injects a MatchScoreBoardFragment by passing its MatchPresenter provider to the base presenter
 * fragment's injector. The constructor and create only hold on to the provider.
 */
package com.jaldavex.android.ui.discover.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.discover.presenter.MatchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchScoreBoardFragment_MembersInjector implements MembersInjector<MatchScoreBoardFragment> {
    private final Provider<MatchPresenter> presenterProvider;

    public MatchScoreBoardFragment_MembersInjector(Provider<MatchPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled. Otherwise a null provider is
        // simply stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MatchScoreBoardFragment instance) {
        // A null fragment throws immediately, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    public static MembersInjector<MatchScoreBoardFragment> create(Provider<MatchPresenter> presenterProvider) {
        return new MatchScoreBoardFragment_MembersInjector(presenterProvider);
    }
}
