/*
 * Injects the presenter into a LibraryCountryFragment. The constructor keeps a Provider of
 * LibraryCountryPresenter, and create is a static shortcut to that constructor. injectMembers
 * passes the fragment and the provider to the shared
 * BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.jaldavex.android.ui.library.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.library.presenter.LibraryCountryPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LibraryCountryFragmentMembersInjector implements MembersInjector<LibraryCountryFragment> {

    private final javax.inject.Provider<LibraryCountryPresenter> presenterProvider;

    public LibraryCountryFragmentMembersInjector(Provider<LibraryCountryPresenter> presenterProvider) {
        // Callers must pass a non-null provider; the assert checks this only when the runtime has
        // assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LibraryCountryFragment> create(Provider<LibraryCountryPresenter> presenterProvider) {
        return new LibraryCountryFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LibraryCountryFragment instance) {
        if (instance == null) {
            // A null fragment fails here, before the shared injector is reached.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }

}
