/*
 * Dagger members injection for PkMatchCalendarFragment using a PkMatchPresenter provider.
 * injectMembers fails fast on a null fragment and otherwise forwards the fragment and provider to
 * the base presenter fragment's injectPresenter; this class holds no other state.
 */
package com.jaldavex.android.ui.score.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.ui.score.presenter.PkMatchPresenter;

import javax.inject.Provider;

public final class PkMatchCalendarFragment_MembersInjector
    implements MembersInjector<PkMatchCalendarFragment> {
  private final Provider<PkMatchPresenter> presenterProvider;

  public PkMatchCalendarFragment_MembersInjector(Provider<PkMatchPresenter> presenterProvider) {
    // Only evaluated when Java assertions are enabled; a null provider is stored otherwise.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PkMatchCalendarFragment> create(
      Provider<PkMatchPresenter> presenterProvider) {
    return new PkMatchCalendarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PkMatchCalendarFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
