package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.ui.api.MatchApi;

/**
 * Builds a LeagueTitlePresenter with MatchApi and applies members injection.
 */
public final class LeagueTitlePresenterFactory implements b.a.b_2<LeagueTitlePresenter> {
  private final b.a_2<LeagueTitlePresenter> membersInjector;

  private final javax.a.a_2<MatchApi> apiProvider;

  public LeagueTitlePresenterFactory(
          b.a_2<LeagueTitlePresenter> membersInjector, javax.a.a_2<MatchApi> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public LeagueTitlePresenter b() {
    // Each call creates a separate presenter.
    return b.a.c_2.a(membersInjector, new LeagueTitlePresenter(apiProvider.b()));
  }

  public static b.a.b_2<LeagueTitlePresenter> create(
          b.a_2<LeagueTitlePresenter> membersInjector,
          javax.a.a_2<MatchApi> apiProvider) {
    return new LeagueTitlePresenterFactory(membersInjector, apiProvider);
  }
}
