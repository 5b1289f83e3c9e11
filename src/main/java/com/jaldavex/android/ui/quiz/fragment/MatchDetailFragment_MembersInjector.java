/*
 * Supplies a MatchDetailFragment with a MatchDetailPresenter by passing the fragment and the
 * stored Provider to BasePresenterFragment_MembersInjector.injectPresenter each time injectMembers
 * is called.
 */
package com.jaldavex.android.ui.quiz.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.quiz.presenter.MatchDetailPresenter;

public final class MatchDetailFragment_MembersInjector implements MembersInjector<MatchDetailFragment> {
  private final Provider<MatchDetailPresenter> presenterProvider;

  public MatchDetailFragment_MembersInjector(Provider<MatchDetailPresenter> presenterProvider) {
    // This assert is skipped unless assertions are enabled, so a null provider can still be
    // stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MatchDetailFragment> create(Provider<MatchDetailPresenter> presenterProvider) {
    return new MatchDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MatchDetailFragment instance) {
    // A null fragment is rejected here, with an explicit message, before injectPresenter is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
