/*
 * Dagger members injector whose target type is LibraryListFragment. It holds a provider of
 * LibraryEventPresenter and, for each fragment it receives, hands the fragment and the provider to
 * BasePresenterFragment_MembersInjector.injectPresenter. The static create method builds an
 * instance from a provider.
 */
package com.jaldavex.android.ui.library.fragment;

import dagger.MembersInjector;
import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.library.presenter.LibraryEventPresenter;

import javax.inject.Provider;

public final class LibraryEventFragment_MembersInjector implements MembersInjector<LibraryListFragment> {
  private final Provider<LibraryEventPresenter> provider;
  
  public LibraryEventFragment_MembersInjector(Provider<LibraryEventPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }
  
  @Override
  public void injectMembers(LibraryListFragment instance) {
    // A null fragment is rejected with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, provider);
  }
  
  public static MembersInjector<LibraryListFragment> create(
      Provider<LibraryEventPresenter> provider) {
    return new LibraryEventFragment_MembersInjector(provider);
  }
}
