/*
 * Dagger members injector for MatchInformationFragment. It stores a provider of
 * MatchInformationPresenter and, in injectMembers, passes the fragment and that provider to
 * BasePresenterFragment_MembersInjector.injectPresenter, which sets the presenter through the base
 * fragment type.
 */
package com.jaldavex.android.ui.match.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.match.presenter.MatchInformationPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchInformationFragment_MembersInjector implements MembersInjector<MatchInformationFragment> {
    
    private final Provider<MatchInformationPresenter> presenterProvider;

    public MatchInformationFragment_MembersInjector(Provider<MatchInformationPresenter> presenterProvider) {
        // The assert only runs when Java assertions are enabled; otherwise a null provider is
        // stored here unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
    
    public static MembersInjector<MatchInformationFragment> create(Provider<MatchInformationPresenter> presenterProvider) {
        return new MatchInformationFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MatchInformationFragment instance) {
        // A null fragment is rejected with NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
