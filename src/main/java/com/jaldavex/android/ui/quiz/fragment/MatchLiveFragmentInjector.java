/*
 * Supplies a MatchLiveFragment with its LiveStatPresenter. The provider is stored at construction,
 * either directly or through create, and injectMembers rejects a null fragment before passing the
 * fragment and provider to the shared BasePresenterFragment injectPresenter helper.
 */
package com.jaldavex.android.ui.quiz.fragment;

import com.jaldavex.android.ui.quiz.presenter.LiveStatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchLiveFragmentInjector implements MembersInjector<MatchLiveFragment> {
  private final Provider<LiveStatPresenter> provider;

  public MatchLiveFragmentInjector(Provider<LiveStatPresenter> provider) {  
    // This check runs only when the runtime has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MatchLiveFragment> create(Provider<LiveStatPresenter> provider) {    return new MatchLiveFragmentInjector(provider);
  }

  @Override
  public void injectMembers(MatchLiveFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector.injectPresenter(instance, provider);
  }

}
