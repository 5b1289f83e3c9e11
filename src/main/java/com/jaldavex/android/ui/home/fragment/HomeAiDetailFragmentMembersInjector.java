/*
 * Puts an AiPresenter into HomeAiDetailFragment. The object is built from a provider, through the
 * constructor or the static create. injectMembers throws on a null fragment and otherwise
 * delegates to BasePresenterFragment_MembersInjector.injectPresenter, which is shared with the
 * other presenter fragments.
 */
package com.jaldavex.android.ui.home.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.home.presenter.AiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeAiDetailFragmentMembersInjector implements MembersInjector<HomeAiDetailFragment> {
    private final Provider<AiPresenter> presenterProvider;

    public HomeAiDetailFragmentMembersInjector(Provider<AiPresenter> presenterProvider) {
        // The check only runs when assertions are enabled, so a null provider is otherwise stored
        // as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeAiDetailFragment> create(Provider<AiPresenter> presenterProvider) {
        return new HomeAiDetailFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeAiDetailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is passed on, not the presenter, so the shared injector decides when the
        // presenter instance is obtained.
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
