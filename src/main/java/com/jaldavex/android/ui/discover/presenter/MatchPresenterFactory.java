package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.ui.api.MatchApi;

/**
 * Creates a MatchPresenter from the MatchApi provider, then runs members injection.
 */
public final class MatchPresenterFactory implements b.a.b_2<MatchPresenter> {
  private final b.a_2<MatchPresenter> membersInjector;

  private final javax.a.a_2<MatchApi> apiProvider;

  public MatchPresenterFactory(
          b.a_2<MatchPresenter> membersInjector, javax.a.a_2<MatchApi> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public MatchPresenter b() {
    // Builds a new instance each call; nothing is cached.
    return b.a.c_2.a(membersInjector, new MatchPresenter(apiProvider.b()));
  }

  public static b.a.b_2<MatchPresenter> create(
          b.a_2<MatchPresenter> membersInjector, javax.a.a_2<MatchApi> apiProvider) {
    return new MatchPresenterFactory(membersInjector, apiProvider);
  }
}
