/*
 * Dagger members injection for FiltrateMainFragment, which uses the same FiltratePresenter
 * provider type as FiltrateFragment. injectMembers throws on a null fragment and otherwise hands
 * the fragment and provider to the base presenter fragment's injectPresenter.
 */
package com.jaldavex.android.ui.score.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.ui.score.presenter.FiltratePresenter;

import javax.inject.Provider;

public final class FiltrateMainFragment_MembersInjector
    implements MembersInjector<FiltrateMainFragment> {
  private final Provider<FiltratePresenter> presenterProvider;

  public FiltrateMainFragment_MembersInjector(Provider<FiltratePresenter> presenterProvider) {
    // Enforced only with assertions enabled; without them a null provider is accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FiltrateMainFragment> create(
      Provider<FiltratePresenter> presenterProvider) {
    return new FiltrateMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FiltrateMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
