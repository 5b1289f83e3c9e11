/*
 * Gives a MatchBetDetailFragment its LotteryOrderPresenter: the injector keeps a Provider and,
 * whenever injectMembers runs, hands the fragment and that provider to
 * BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.jaldavex.android.ui.quiz.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.quiz.presenter.LotteryOrderPresenter;

public final class MatchBetDetailFragment_MembersInjector implements MembersInjector<MatchBetDetailFragment> {
  private final Provider<LotteryOrderPresenter> presenterProvider;

  public MatchBetDetailFragment_MembersInjector(Provider<LotteryOrderPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MatchBetDetailFragment> create(Provider<LotteryOrderPresenter> presenterProvider) {
    return new MatchBetDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MatchBetDetailFragment instance) {
    // A null target fails at once with an explicit message, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
