/*
 * Injects a HomeCupFocusFragment with a MatchPresenter through Dagger's MembersInjector. It keeps
 * one provider and hands it, together with the fragment, to the shared base-fragment presenter
 * injector.
 */
package com.jaldavex.android.ui.home.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.home.presenter.MatchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeCupFocusFragmentMembersInjector implements MembersInjector<HomeCupFocusFragment> {
  private final Provider<MatchPresenter> mMatchPresenterProvider;

  public HomeCupFocusFragmentMembersInjector(Provider<MatchPresenter> mMatchPresenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored as
    // is.
    assert mMatchPresenterProvider != null;
    this.mMatchPresenterProvider = mMatchPresenterProvider;
  }

  public static MembersInjector<HomeCupFocusFragment> create(Provider<MatchPresenter> mMatchPresenterProvider) {
      return new HomeCupFocusFragmentMembersInjector(mMatchPresenterProvider);
  }

  @Override
  public void injectMembers(HomeCupFocusFragment instance) {
    // A null fragment fails at once with an explicit message instead of deeper in the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, mMatchPresenterProvider);
  }
}
