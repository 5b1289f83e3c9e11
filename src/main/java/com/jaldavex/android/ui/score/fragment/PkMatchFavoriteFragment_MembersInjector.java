/*
 * Dagger members injection for PkMatchFavoriteFragment from a PkFavoritePresenter provider. After
 * rejecting a null fragment, injectMembers passes the fragment and the provider to the base
 * presenter fragment's injectPresenter; the provider is kept unchanged from construction and never
 * called here.
 */
package com.jaldavex.android.ui.score.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.ui.score.presenter.PkFavoritePresenter;

import javax.inject.Provider;

public final class PkMatchFavoriteFragment_MembersInjector
    implements MembersInjector<PkMatchFavoriteFragment> {
  private final Provider<PkFavoritePresenter> presenterProvider;

  public PkMatchFavoriteFragment_MembersInjector(
      Provider<PkFavoritePresenter> presenterProvider) {
    // Runs only with assertions enabled, so without them a null provider goes unnoticed until
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PkMatchFavoriteFragment> create(
      Provider<PkFavoritePresenter> presenterProvider) {
    return new PkMatchFavoriteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PkMatchFavoriteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
