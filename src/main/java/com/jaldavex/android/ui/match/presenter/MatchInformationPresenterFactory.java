/*
 * Dagger factory for MatchInformationPresenter. Each get() builds a new presenter around a
 * MatchApi taken from the provider, then applies the members injector. The null checks are assert
 * statements, so they run only when assertions are enabled.
 */
package com.jaldavex.android.ui.match.presenter;

import com.jaldavex.android.ui.api.MatchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MatchInformationPresenterFactory implements Factory<MatchInformationPresenter> {
  private final MembersInjector<MatchInformationPresenter> viewProvider;
  private final Provider<MatchApi> repositoryProvider;

  /**
   * Stores both providers. A null provider passes silently when assertions are off, and get() then
   * throws NullPointerException when it uses it.
   */
  public MatchInformationPresenterFactory(MembersInjector<MatchInformationPresenter> viewProvider, Provider<MatchApi> repositoryProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchInformationPresenter get() {
    // The repository is resolved from its provider on every call, so each presenter gets whatever
    // that provider returns at that moment.
    return MembersInjectors.injectMembers(
        viewProvider, new MatchInformationPresenter(repositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<MatchInformationPresenter> create(
      MembersInjector<MatchInformationPresenter> viewProvider, Provider<MatchApi> repositoryProvider) {
    return new MatchInformationPresenterFactory(viewProvider, repositoryProvider);
  }
}
