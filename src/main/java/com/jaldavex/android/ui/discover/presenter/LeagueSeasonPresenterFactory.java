/*
 * Dagger factory for LeagueSeasonPresenter. Each get() builds a new presenter around a fresh
 * MatchApi from apiProvider and runs the members injector on it before returning it. create is the
 * static entry point that takes both collaborators. The asserts reject null arguments only when
 * assertions are enabled.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.ui.api.MatchApi;

public final class LeagueSeasonPresenterFactory implements dagger.internal.Factory<LeagueSeasonPresenter> {
  private final dagger.MembersInjector<LeagueSeasonPresenter> membersInjector;

  private final javax.inject.Provider<MatchApi> apiProvider;

  public LeagueSeasonPresenterFactory(
          dagger.MembersInjector<LeagueSeasonPresenter> membersInjector, javax.inject.Provider<MatchApi> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public LeagueSeasonPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new LeagueSeasonPresenter(apiProvider.get()));
  }

  public static dagger.internal.Factory<LeagueSeasonPresenter> create(
          dagger.MembersInjector<LeagueSeasonPresenter> membersInjector,
          javax.inject.Provider<MatchApi> apiProvider) {
    return new LeagueSeasonPresenterFactory(membersInjector, apiProvider);
  }
}
