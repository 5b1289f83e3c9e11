/*
 * Dagger members injector for MatchAnalysisFragment. It keeps a provider of
 * MatchAnalysisPresenter. On injectMembers it hands the fragment and that provider to
 * BasePresenterFragment_MembersInjector.injectPresenter, so the presenter is set through the base
 * fragment type rather than here.
 */
package com.jaldavex.android.ui.match.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.match.presenter.MatchAnalysisPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchAnalysisFragment_MembersInjector implements MembersInjector<MatchAnalysisFragment> {

    private final Provider<MatchAnalysisPresenter> presenterProvider;

    public MatchAnalysisFragment_MembersInjector(Provider<MatchAnalysisPresenter> presenterProvider) {
        // The assert only runs when Java assertions are enabled; without them a null provider is
        // accepted and stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MatchAnalysisFragment> create(Provider<MatchAnalysisPresenter> presenterProvider) {
        return new MatchAnalysisFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MatchAnalysisFragment instance) {
        // A null fragment is rejected with NullPointerException before the provider is passed
        // anywhere.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
