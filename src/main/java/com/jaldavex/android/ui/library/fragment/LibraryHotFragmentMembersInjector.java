/*
 * Injects a LibraryHomePresenter into a LibraryHotFragment. The constructor, reached directly or
 * through create, keeps the provider. injectMembers turns a null fragment into a
 * NullPointerException, then hands the fragment and the provider to
 * BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.jaldavex.android.ui.library.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.library.presenter.LibraryHomePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LibraryHotFragmentMembersInjector implements MembersInjector<LibraryHotFragment> {

    private final javax.inject.Provider<LibraryHomePresenter> presenterProvider;

    public LibraryHotFragmentMembersInjector(Provider<LibraryHomePresenter> presenterProvider) {
        // Callers must supply a provider; the assert only verifies this when assertions are turned
        // on.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LibraryHotFragment> create(Provider<LibraryHomePresenter> presenterProvider) {
        return new LibraryHotFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LibraryHotFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The shared injector gets the provider rather than a presenter instance.
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }

}
