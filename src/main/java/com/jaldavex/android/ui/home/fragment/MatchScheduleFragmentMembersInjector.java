/*
 * Injects a MatchScheduleFragment with a HomeRoundPresenter through Dagger's MembersInjector. It
 * holds one provider and hands it, together with the fragment, to the shared base-fragment
 * presenter injector.
 */
package com.jaldavex.android.ui.home.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.home.presenter.HomeRoundPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchScheduleFragmentMembersInjector implements MembersInjector<MatchScheduleFragment> {
  private final Provider<HomeRoundPresenter> mHomeRoundPresenterProvider;

  public MatchScheduleFragmentMembersInjector(
      Provider<HomeRoundPresenter> mHomeRoundPresenterProvider) {
    // The assert runs only when JVM assertions are enabled; without them a null provider is
    // accepted.
    assert mHomeRoundPresenterProvider != null;
    this.mHomeRoundPresenterProvider = mHomeRoundPresenterProvider;
  }

  public static MembersInjector<MatchScheduleFragment> create(
      Provider<HomeRoundPresenter> mHomeRoundPresenterProvider) {
      return new MatchScheduleFragmentMembersInjector(mHomeRoundPresenterProvider);
  }

  @Override
  public void injectMembers(MatchScheduleFragment instance) {
    // A null fragment is rejected with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, mHomeRoundPresenterProvider);
  }
}
