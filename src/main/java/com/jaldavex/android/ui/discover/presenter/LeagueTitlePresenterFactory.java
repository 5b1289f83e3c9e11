/*
 * Dagger factory for LeagueTitlePresenter. Each get() constructs a new presenter with the MatchApi
 * from apiProvider, then runs the members injector on it before returning it. create builds the
 * factory from the injector and the provider. The asserts check for null arguments only when
 * assertions are enabled.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.ui.api.MatchApi;

public final class LeagueTitlePresenterFactory implements dagger.internal.Factory<LeagueTitlePresenter> {
  private final dagger.MembersInjector<LeagueTitlePresenter> membersInjector;

  private final javax.inject.Provider<MatchApi> apiProvider;

  public LeagueTitlePresenterFactory(
          dagger.MembersInjector<LeagueTitlePresenter> membersInjector, javax.inject.Provider<MatchApi> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public LeagueTitlePresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new LeagueTitlePresenter(apiProvider.get()));
  }

  public static dagger.internal.Factory<LeagueTitlePresenter> create(
          dagger.MembersInjector<LeagueTitlePresenter> membersInjector,
          javax.inject.Provider<MatchApi> apiProvider) {
    return new LeagueTitlePresenterFactory(membersInjector, apiProvider);
  }
}
