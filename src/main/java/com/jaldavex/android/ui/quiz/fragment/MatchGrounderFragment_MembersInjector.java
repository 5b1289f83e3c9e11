/*
 * Supplies a MatchGrounderFragment with a MatchOddsChangesPresenter: injectMembers hands the
 * fragment and the held Provider to BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.jaldavex.android.ui.quiz.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.quiz.presenter.MatchOddsChangesPresenter;

public final class MatchGrounderFragment_MembersInjector implements MembersInjector<MatchGrounderFragment> {
  private final Provider<MatchOddsChangesPresenter> presenterProvider;

  public MatchGrounderFragment_MembersInjector(Provider<MatchOddsChangesPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled, so a null provider can still get through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that returns the injector under its interface type.
   */
  public static MembersInjector<MatchGrounderFragment> create(Provider<MatchOddsChangesPresenter> presenterProvider) {
    return new MatchGrounderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MatchGrounderFragment instance) {
    // A null target is reported with a clear message instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
