/*
 * Injects an EventByNamePresenter into a LibrarySearchFragment. The provider comes in through the
 * constructor or the static create method. injectMembers throws for a null fragment, otherwise it
 * passes the fragment and the provider to BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.jaldavex.android.ui.library.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.library.presenter.EventByNamePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LibrarySearchFragmentMembersInjector implements MembersInjector<LibrarySearchFragment> {

    private final javax.inject.Provider<EventByNamePresenter> presenterProvider;

    public LibrarySearchFragmentMembersInjector(Provider<EventByNamePresenter> presenterProvider) {
        // Precondition: the provider is non-null; the assert tests it only when assertions are
        // enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LibrarySearchFragment> create(Provider<EventByNamePresenter> presenterProvider) {
        return new LibrarySearchFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LibrarySearchFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider, not a presenter, is what the shared injector receives.
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }

}
