/*
 * Injects a HomeLeagueFragment with a LeaguePresenter through Dagger's MembersInjector. The single
 * stored provider and the fragment are handed to the shared base-fragment presenter injector.
 */
package com.jaldavex.android.ui.home.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.home.presenter.LeaguePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeLeagueFragmentMembersInjector implements MembersInjector<HomeLeagueFragment> {
  private final Provider<LeaguePresenter> mLeaguePresenterProvider;

  public HomeLeagueFragmentMembersInjector(Provider<LeaguePresenter> mLeaguePresenterProvider) {
    // Checked only when JVM assertions are on; otherwise a null provider is stored without
    // complaint.
    assert mLeaguePresenterProvider != null;
    this.mLeaguePresenterProvider = mLeaguePresenterProvider;
  }

  public static MembersInjector<HomeLeagueFragment> create(Provider<LeaguePresenter> mLeaguePresenterProvider) {
      return new HomeLeagueFragmentMembersInjector(mLeaguePresenterProvider);
  }

  @Override
  public void injectMembers(HomeLeagueFragment instance) {
    // A null fragment fails here with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, mLeaguePresenterProvider);
  }
}
