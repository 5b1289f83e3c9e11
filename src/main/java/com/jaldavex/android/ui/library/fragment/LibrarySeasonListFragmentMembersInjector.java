/*
 * Injects an EventSeasonListPresenter into a LibrarySeasonListFragment. The constructor or the
 * static create factory keeps the provider. injectMembers raises NullPointerException for a null
 * fragment, then passes the fragment and the provider to the shared
 * BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.jaldavex.android.ui.library.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.library.presenter.EventSeasonListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LibrarySeasonListFragmentMembersInjector implements MembersInjector<LibrarySeasonListFragment> {

    private final javax.inject.Provider<EventSeasonListPresenter> presenterProvider;


    public LibrarySeasonListFragmentMembersInjector(Provider<EventSeasonListPresenter> presenterProvider) {
        // The provider must be non-null; this assert enforces that only when assertions are
        // enabled at runtime.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LibrarySeasonListFragment> create(Provider<EventSeasonListPresenter> presenterProvider) {
        return new LibrarySeasonListFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LibrarySeasonListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Hands over the provider itself, leaving the choice of presenter instance to the shared
        // injector.
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }

}
