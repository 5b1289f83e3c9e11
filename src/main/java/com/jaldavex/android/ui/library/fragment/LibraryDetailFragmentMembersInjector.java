/*
 * Injects an EventSeasonPresenter into a LibraryDetailFragment. The provider is kept from
 * construction, or from the static create shortcut. injectMembers rejects a null fragment with a
 * NullPointerException, then hands the fragment and the provider to
 * BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.jaldavex.android.ui.library.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.library.presenter.EventSeasonPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LibraryDetailFragmentMembersInjector implements MembersInjector<LibraryDetailFragment> {

    private final Provider<EventSeasonPresenter> presenterProvider;


    public LibraryDetailFragmentMembersInjector(Provider<EventSeasonPresenter> presenterProvider) {
        // A non-null provider is a precondition; the assert enforces it only when assertions are
        // enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LibraryDetailFragment> create(Provider<EventSeasonPresenter> presenterProvider) {
        return new LibraryDetailFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LibraryDetailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed, not a presenter, so any call to get is left to the shared
        // injector.
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }

}
