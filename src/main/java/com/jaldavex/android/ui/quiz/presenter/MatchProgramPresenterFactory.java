/*
 * Builds a new MatchProgramPresenter on each call to get, from the MatchApi supplied by
 * repositoryProvider. It then runs member injection on it through presenterProvider before
 * returning it.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.ui.api.MatchApi;

/**
 * This is a Dagger generated class. Do not modify it.
 */
public final class MatchProgramPresenterFactory implements dagger.internal.Factory<MatchProgramPresenter> {
  private final dagger.MembersInjector<MatchProgramPresenter> presenterProvider;

  private final javax.inject.Provider<MatchApi> repositoryProvider;

  public MatchProgramPresenterFactory(
      dagger.MembersInjector<MatchProgramPresenter> presenterProvider,
      javax.inject.Provider<MatchApi> repositoryProvider) {
    // Java asserts, active only with assertions enabled; with them off, a null provider is stored
    // and fails later in get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchProgramPresenter get() {
    // Each call returns a distinct presenter, so a caller that needs to share one must keep it.
    return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new MatchProgramPresenter(repositoryProvider.get()));
  }

  /**
   * Static creation point that takes the same two providers as the constructor.
   */
  public static dagger.internal.Factory<MatchProgramPresenter> create(
      dagger.MembersInjector<MatchProgramPresenter> presenterProvider,
      javax.inject.Provider<MatchApi> repositoryProvider) {
    return new MatchProgramPresenterFactory(presenterProvider, repositoryProvider);
  }
}
