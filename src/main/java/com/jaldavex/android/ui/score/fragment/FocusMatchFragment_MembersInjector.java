/*
 * Dagger members injection for FocusMatchFragment, backed by a LivePresenter provider.
 * injectMembers rejects null, then delegates to the base presenter fragment's injectPresenter with
 * the fragment and the provider, which is not called here.
 */
package com.jaldavex.android.ui.score.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.ui.score.presenter.LivePresenter;

import javax.inject.Provider;

public final class FocusMatchFragment_MembersInjector
    implements MembersInjector<FocusMatchFragment> {
  private final Provider<LivePresenter> presenterProvider;

  public FocusMatchFragment_MembersInjector(Provider<LivePresenter> presenterProvider) {
    // Checked only when Java assertions are on; otherwise a null provider passes silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FocusMatchFragment> create(
      Provider<LivePresenter> presenterProvider) {
    return new FocusMatchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FocusMatchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
