/*
 * Dagger members injector for LibraryChartFragment. It holds a provider of EventDatabasePresenter
 * and, for each fragment it receives, hands the fragment and the provider to
 * BasePresenterFragment_MembersInjector.injectPresenter. The static create method builds an
 * instance from a provider.
 */
package com.jaldavex.android.ui.library.fragment;

import dagger.MembersInjector;
import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.library.presenter.EventDatabasePresenter;

import javax.inject.Provider;

public final class LibraryChartFragment_MembersInjector implements MembersInjector<LibraryChartFragment> {
  private final Provider<EventDatabasePresenter> provider;
  
  public LibraryChartFragment_MembersInjector(Provider<EventDatabasePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }
  
  @Override
  public void injectMembers(LibraryChartFragment instance) {
    // A null fragment is rejected with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, provider);
  }
  
  public static MembersInjector<LibraryChartFragment> create(
      Provider<EventDatabasePresenter> provider) {
    return new LibraryChartFragment_MembersInjector(provider);
  }
}
