/*
 * Dagger factory for MatchPresenter. Each get() makes a new presenter from apiProvider's MatchApi
 * and runs the members injector on it before returning it. create is the static constructor taking
 * both collaborators. The asserts reject nulls only when assertions are enabled.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.ui.api.MatchApi;

public final class MatchPresenterFactory implements dagger.internal.Factory<MatchPresenter> {
  private final dagger.MembersInjector<MatchPresenter> membersInjector;

  private final javax.inject.Provider<MatchApi> apiProvider;

  public MatchPresenterFactory(
          dagger.MembersInjector<MatchPresenter> membersInjector, javax.inject.Provider<MatchApi> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public MatchPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new MatchPresenter(apiProvider.get()));
  }

  public static dagger.internal.Factory<MatchPresenter> create(
          dagger.MembersInjector<MatchPresenter> membersInjector, javax.inject.Provider<MatchApi> apiProvider) {
    return new MatchPresenterFactory(membersInjector, apiProvider);
  }
}
