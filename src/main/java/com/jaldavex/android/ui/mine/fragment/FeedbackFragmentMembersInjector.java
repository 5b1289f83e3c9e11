/*
 * Injects a FeedbackFragment using a WithdrawPresenter provider: create and the constructor keep
 * the provider, and injectMembers null-checks the fragment, then passes both to the shared
 * injectPresenter helper of the base presenter fragment.
 */
package com.jaldavex.android.ui.mine.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.WithdrawPresenter;

import javax.inject.Provider;

public final class FeedbackFragmentMembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<WithdrawPresenter> presenterProvider;

  public FeedbackFragmentMembersInjector(Provider<WithdrawPresenter> presenterProvider) {
    // This is checked only when assertions are enabled; with them off, a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<WithdrawPresenter> presenterProvider) {
    return new FeedbackFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
