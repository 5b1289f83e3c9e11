package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.ui.api.MatchApi;

/**
 * Builds a LeagueSeasonPresenter with MatchApi and applies members injection.
 */
public final class LeagueSeasonPresenterFactory implements b.a.b_2<LeagueSeasonPresenter> {
  private final b.a_2<LeagueSeasonPresenter> membersInjector;

  private final javax.a.a_2<MatchApi> apiProvider;

  public LeagueSeasonPresenterFactory(
          b.a_2<LeagueSeasonPresenter> membersInjector, javax.a.a_2<MatchApi> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public LeagueSeasonPresenter b() {
    // Returns a new presenter on every call.
    return b.a.c_2.a(membersInjector, new LeagueSeasonPresenter(apiProvider.b()));
  }

  public static b.a.b_2<LeagueSeasonPresenter> create(
          b.a_2<LeagueSeasonPresenter> membersInjector,
          javax.a.a_2<MatchApi> apiProvider) {
    return new LeagueSeasonPresenterFactory(membersInjector, apiProvider);
  }
}
