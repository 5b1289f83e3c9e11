/*
 * Puts a presenter into AiHistoryFragment. The object is built with a HistoryPresenter provider,
 * through the constructor or the static create. injectMembers rejects a null fragment and hands
 * the provider to the shared BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.jaldavex.android.ui.home.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.home.presenter.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AiHistoryFragmentMembersInjector implements MembersInjector<AiHistoryFragment> {
    private final Provider<HistoryPresenter> presenterProvider;

    public AiHistoryFragmentMembersInjector(Provider<HistoryPresenter> presenterProvider) {
        // The assert only has an effect when assertions are enabled, so a null provider can still
        // get through and fail later.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AiHistoryFragment> create(Provider<HistoryPresenter> presenterProvider) {
        return new AiHistoryFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AiHistoryFragment instance) {
        if (instance == null) {
            // Fails at once, so a null fragment is never passed on to the presenter injection.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
