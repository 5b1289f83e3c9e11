/*
 * Creates MatchListPresenter instances for injection. Each call to get builds a new presenter
 * around the MatchApi from repositoryProvider, then runs member injection on it through
 * presenterProvider before returning it.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.ui.api.MatchApi;

/**
 * This is a Dagger generated class. Do not modify it.
 */
public final class MatchListPresenterFactory implements dagger.internal.Factory<MatchListPresenter> {
  private final dagger.MembersInjector<MatchListPresenter> presenterProvider;

  private final javax.inject.Provider<MatchApi> repositoryProvider;

  public MatchListPresenterFactory(
      dagger.MembersInjector<MatchListPresenter> presenterProvider,
      javax.inject.Provider<MatchApi> repositoryProvider) {
    // These asserts run only when assertions are enabled on the JVM; otherwise null providers are
    // stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchListPresenter get() {
    // A new presenter per call, so a caller that needs one shared instance must hold on to it.
    return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new MatchListPresenter(repositoryProvider.get()));
  }

  /**
   * Static creation point that takes the same two providers as the constructor.
   */
  public static dagger.internal.Factory<MatchListPresenter> create(
      dagger.MembersInjector<MatchListPresenter> presenterProvider,
      javax.inject.Provider<MatchApi> repositoryProvider) {
    return new MatchListPresenterFactory(presenterProvider, repositoryProvider);
  }
}
