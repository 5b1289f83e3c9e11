/*
 * Dagger members injection for PkMatchFragment, whose presenter provider has the ScorePresenter
 * type. injectMembers throws on null and otherwise delegates the fragment and provider to the base
 * presenter fragment's injectPresenter.
 */
package com.jaldavex.android.ui.score.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.ui.score.presenter.ScorePresenter;

import javax.inject.Provider;

public final class PkMatchFragment_MembersInjector
    implements MembersInjector<PkMatchFragment> {
  private final Provider<ScorePresenter> presenterProvider;

  public PkMatchFragment_MembersInjector(Provider<ScorePresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; a null provider is otherwise kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PkMatchFragment> create(
      Provider<ScorePresenter> presenterProvider) {
    return new PkMatchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PkMatchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
