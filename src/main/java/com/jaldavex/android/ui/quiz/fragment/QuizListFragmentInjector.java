/*
 * Supplies a QuizListFragment with a MatchListPresenter. The provider is stored at construction,
 * and injectMembers rejects null and then delegates to BasePresenterFragment's injectPresenter
 * helper with the fragment and provider.
 */
package com.jaldavex.android.ui.quiz.fragment;

import com.jaldavex.android.ui.quiz.presenter.MatchListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizListFragmentInjector implements MembersInjector<QuizListFragment> {
  private final Provider<MatchListPresenter> provider;

  public QuizListFragmentInjector(Provider<MatchListPresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<QuizListFragment> create(Provider<MatchListPresenter> provider) {    return new QuizListFragmentInjector(provider);
  }

  @Override
  public void injectMembers(QuizListFragment instance) {  
    // A null target fails fast with a NullPointerException instead of reaching the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector.injectPresenter(instance, provider);
  }

}
