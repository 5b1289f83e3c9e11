/*
 * Dagger members injection for ScoreFragment backed by a ScoreMatchPresenter provider.
 * injectMembers throws on a null fragment and otherwise forwards the fragment and provider to the
 * base presenter fragment's injectPresenter.
 */
package com.jaldavex.android.ui.score.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.ui.score.presenter.ScoreMatchPresenter;

import javax.inject.Provider;

public final class ScoreFragment_MembersInjector
    implements MembersInjector<ScoreFragment> {
  private final Provider<ScoreMatchPresenter> presenterProvider;

  public ScoreFragment_MembersInjector(Provider<ScoreMatchPresenter> presenterProvider) {
    // Enforced only when Java assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScoreFragment> create(
      Provider<ScoreMatchPresenter> presenterProvider) {
    return new ScoreFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
