/*
 * Injects a LibraryEventSecondaryPresenter into a LibraryEventFragment. The constructor, or the
 * static create factory, keeps the provider. injectMembers refuses a null fragment, then delegates
 * to the shared BasePresenterFragment_MembersInjector.injectPresenter with the fragment and the
 * provider.
 */
package com.jaldavex.android.ui.library.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.library.presenter.LibraryEventSecondaryPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LibraryEventFragmentMembersInjector implements MembersInjector<LibraryEventFragment> {

    private final javax.inject.Provider<LibraryEventSecondaryPresenter> presenterProvider;

    public LibraryEventFragmentMembersInjector(Provider<LibraryEventSecondaryPresenter> presenterProvider) {
        // The provider must not be null; the assert catches a null only when assertions are
        // enabled at runtime.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LibraryEventFragment> create(Provider<LibraryEventSecondaryPresenter> presenterProvider) {
        return new LibraryEventFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LibraryEventFragment instance) {
        if (instance == null) {
            // A null fragment is rejected here so the shared injector never sees it.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }

}
