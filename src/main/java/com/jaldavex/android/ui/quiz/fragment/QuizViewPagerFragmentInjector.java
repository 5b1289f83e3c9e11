/*
 * Supplies a QuizViewPagerFragment with a MatchProgramPresenter. The provider is kept from
 * construction or from create, and injectMembers, after rejecting null, passes the fragment and
 * provider to the shared BasePresenterFragment injectPresenter helper.
 */
package com.jaldavex.android.ui.quiz.fragment;

import com.jaldavex.android.ui.quiz.presenter.MatchProgramPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizViewPagerFragmentInjector implements MembersInjector<QuizViewPagerFragment> {
  private final Provider<MatchProgramPresenter> provider;

  public QuizViewPagerFragmentInjector(Provider<MatchProgramPresenter> provider) {  
    // This check only runs when assertions are enabled at runtime; otherwise a null provider is
    // kept and passed on later.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<QuizViewPagerFragment> create(Provider<MatchProgramPresenter> provider) {    return new QuizViewPagerFragmentInjector(provider);
  }

  @Override
  public void injectMembers(QuizViewPagerFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector.injectPresenter(instance, provider);
  }

}
