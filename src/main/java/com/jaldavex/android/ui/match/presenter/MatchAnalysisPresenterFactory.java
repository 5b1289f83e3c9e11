/*
 * Dagger factory for MatchAnalysisPresenter. Each get() builds a new presenter around a MatchApi
 * taken from the provider, then runs the members injector on it before returning it. The null
 * checks are assert statements, so they run only when assertions are enabled.
 */
package com.jaldavex.android.ui.match.presenter;

import com.jaldavex.android.ui.api.MatchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MatchAnalysisPresenterFactory implements Factory<MatchAnalysisPresenter> {
  /**
   * Members injector applied to every presenter this factory builds.
   */
  private final MembersInjector<MatchAnalysisPresenter> viewProvider;
  private final Provider<MatchApi> repositoryProvider;

  public MatchAnalysisPresenterFactory(MembersInjector<MatchAnalysisPresenter> viewProvider, Provider<MatchApi> repositoryProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchAnalysisPresenter get() {
    // The constructor needs the repository first, and member injection runs on the finished
    // instance.
    return MembersInjectors.injectMembers(
        viewProvider, new MatchAnalysisPresenter(repositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<MatchAnalysisPresenter> create(
      MembersInjector<MatchAnalysisPresenter> viewProvider, Provider<MatchApi> repositoryProvider) {
    return new MatchAnalysisPresenterFactory(viewProvider, repositoryProvider);
  }
}
