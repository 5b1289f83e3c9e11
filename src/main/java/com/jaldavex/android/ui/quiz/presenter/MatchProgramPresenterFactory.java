package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.ui.api.MatchApi;

/**
 * This is a Dagger generated class. Do not modify it.
 */
public final class MatchProgramPresenterFactory implements b.a.b_2<MatchProgramPresenter> {
  /**
   * Injects members into each new presenter after it is built with the repository.
   */
  private final b.a_2<MatchProgramPresenter> presenterProvider;

  private final javax.a.a_2<MatchApi> repositoryProvider;

  public MatchProgramPresenterFactory(
      b.a_2<MatchProgramPresenter> presenterProvider,
      javax.a.a_2<MatchApi> repositoryProvider) {
    // These checks run only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchProgramPresenter b() {
    // A new presenter is made on every call, with a fresh repository from the provider.
    return b.a.c_2.a(presenterProvider, new MatchProgramPresenter(repositoryProvider.b()));
  }

  public static b.a.b_2<MatchProgramPresenter> create(
      b.a_2<MatchProgramPresenter> presenterProvider,
      javax.a.a_2<MatchApi> repositoryProvider) {
    return new MatchProgramPresenterFactory(presenterProvider, repositoryProvider);
  }
}
