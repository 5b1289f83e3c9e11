/*
 * Injects a LibraryTabPresenter into a LibraryFragment. The provider is held from construction,
 * and create is a static way to build this injector. injectMembers throws NullPointerException for
 * a null fragment, then passes the fragment and the provider to
 * BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.jaldavex.android.ui.library.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.library.presenter.LibraryTabPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LibraryFragmentMembersInjector implements MembersInjector<LibraryFragment> {

    private final javax.inject.Provider<com.jaldavex.android.ui.library.presenter.LibraryTabPresenter> presenterProvider;

    public LibraryFragmentMembersInjector(Provider<LibraryTabPresenter> presenterProvider) {
        // A non-null provider is required; the assert checks it only with assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LibraryFragment> create(Provider<LibraryTabPresenter> presenterProvider) {
        return new LibraryFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LibraryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself goes to the shared injector, not a ready presenter.
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }

}
