/*
 * Dagger members injector for LibraryChartMainFragment. It holds a provider of RoundListPresenter
 * and, for each fragment it receives, hands the fragment and the provider to
 * BasePresenterFragment_MembersInjector.injectPresenter. The static create method builds an
 * instance from a provider.
 */
package com.jaldavex.android.ui.library.fragment;

import dagger.MembersInjector;
import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.library.presenter.RoundListPresenter;

import javax.inject.Provider;

public final class LibraryChartMainFragment_MembersInjector implements MembersInjector<LibraryChartMainFragment> {
  private final Provider<RoundListPresenter> provider;
  
  public LibraryChartMainFragment_MembersInjector(Provider<RoundListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }
  
  @Override
  public void injectMembers(LibraryChartMainFragment instance) {
    // A null fragment is rejected with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, provider);
  }
  
  public static MembersInjector<LibraryChartMainFragment> create(
      Provider<RoundListPresenter> provider) {
    return new LibraryChartMainFragment_MembersInjector(provider);
  }
}
