/*
 * Injects a MatchIntegralFragment with a HomeIntegralPresenter through Dagger's MembersInjector.
 * It holds one provider and passes it, along with the fragment, to the shared base-fragment
 * presenter injector.
 */
package com.jaldavex.android.ui.home.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.home.presenter.HomeIntegralPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchIntegralFragmentMembersInjector implements MembersInjector<MatchIntegralFragment> {
  private final Provider<HomeIntegralPresenter> mHomeIntegralPresenterProvider;

  public MatchIntegralFragmentMembersInjector(
      Provider<HomeIntegralPresenter> mHomeIntegralPresenterProvider) {
    // Checked only when JVM assertions are on; otherwise a null provider is stored without error.
    assert mHomeIntegralPresenterProvider != null;
    this.mHomeIntegralPresenterProvider = mHomeIntegralPresenterProvider;
  }

  public static MembersInjector<MatchIntegralFragment> create(
      Provider<HomeIntegralPresenter> mHomeIntegralPresenterProvider) {
      return new MatchIntegralFragmentMembersInjector(mHomeIntegralPresenterProvider);
  }

  @Override
  public void injectMembers(MatchIntegralFragment instance) {
    // A null fragment fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, mHomeIntegralPresenterProvider);
  }
}
