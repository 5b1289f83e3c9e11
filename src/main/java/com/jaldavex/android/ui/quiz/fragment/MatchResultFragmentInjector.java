/*
 * Supplies a MatchResultFragment with a QuizResultPresenter. The provider is held from
 * construction, and injectMembers refuses null and then hands the fragment and provider to
 * BasePresenterFragment's injectPresenter helper.
 */
package com.jaldavex.android.ui.quiz.fragment;

import com.jaldavex.android.ui.quiz.presenter.QuizResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchResultFragmentInjector implements MembersInjector<MatchResultFragment> {
  private final Provider<QuizResultPresenter> provider;

  public MatchResultFragmentInjector(Provider<QuizResultPresenter> provider) {  
    // This assertion is evaluated only when the runtime enables assertions; without that, a null
    // provider passes through to the helper.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MatchResultFragment> create(Provider<QuizResultPresenter> provider) {    return new MatchResultFragmentInjector(provider);
  }

  @Override
  public void injectMembers(MatchResultFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector.injectPresenter(instance, provider);
  }

}
