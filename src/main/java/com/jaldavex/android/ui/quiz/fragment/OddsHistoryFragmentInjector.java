/*
 * Supplies an OddsHistoryFragment with a MatchOddsHistoryPresenter, the same presenter type used
 * for MatchOddsFragment. The provider is stored once, and each injectMembers call checks for null
 * before delegating to BasePresenterFragment's injectPresenter helper.
 */
package com.jaldavex.android.ui.quiz.fragment;

import com.jaldavex.android.ui.quiz.presenter.MatchOddsHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OddsHistoryFragmentInjector implements MembersInjector<OddsHistoryFragment> {
  private final Provider<MatchOddsHistoryPresenter> provider;

  public OddsHistoryFragmentInjector(Provider<MatchOddsHistoryPresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  /**
   * This static factory does the same as calling the constructor, returning the instance typed as
   * a MembersInjector.
   */
  public static MembersInjector<OddsHistoryFragment> create(Provider<MatchOddsHistoryPresenter> provider) {    return new OddsHistoryFragmentInjector(provider);
  }

  @Override
  public void injectMembers(OddsHistoryFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector.injectPresenter(instance, provider);
  }

}
