/*
 * Dagger members injection for PkDetailFragment with a PkDetailPresenter provider. A null fragment
 * raises NullPointerException; any other is passed with the provider to the base presenter
 * fragment's injectPresenter, with no presenter created in this class.
 */
package com.jaldavex.android.ui.score.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.ui.score.presenter.PkDetailPresenter;

import javax.inject.Provider;

public final class PkDetailFragment_MembersInjector
    implements MembersInjector<PkDetailFragment> {
  private final Provider<PkDetailPresenter> presenterProvider;

  public PkDetailFragment_MembersInjector(Provider<PkDetailPresenter> presenterProvider) {
    // Active only when assertions are enabled, so a null provider can otherwise reach
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PkDetailFragment> create(
      Provider<PkDetailPresenter> presenterProvider) {
    return new PkDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PkDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
