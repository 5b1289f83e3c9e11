/*
 * Injects a LibraryMatchPresenter into a LibraryScheduleFragment. The provider is stored at
 * construction, and create is a static factory for this injector. injectMembers stops a null
 * fragment with a NullPointerException, then delegates to the shared
 * BasePresenterFragment_MembersInjector.injectPresenter with the fragment and the provider.
 */
package com.jaldavex.android.ui.library.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.library.presenter.LibraryMatchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LibraryScheduleFragmentMembersInjector implements MembersInjector<LibraryScheduleFragment> {

    private final javax.inject.Provider<com.jaldavex.android.ui.library.presenter.LibraryMatchPresenter> presenterProvider;

    public LibraryScheduleFragmentMembersInjector(Provider<LibraryMatchPresenter> presenterProvider) {
        // A null provider is caught by this assert only when assertions are enabled, so callers
        // must not pass one.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LibraryScheduleFragment> create(Provider<LibraryMatchPresenter> presenterProvider) {
        return new LibraryScheduleFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LibraryScheduleFragment instance) {
        if (instance == null) {
            // The check runs first so the shared injector is never handed null.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }

}
