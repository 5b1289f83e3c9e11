/*
 * Supplies MatchOddsHistoryPresenter instances for Dagger. Each get builds a new presenter around
 * the MatchApi from the provider and passes it through the members injector, whose return value
 * goes back to the caller.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.ui.api.MatchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MatchOddsHistoryPresenterFactory
implements Factory<MatchOddsHistoryPresenter> {
  private final MembersInjector<MatchOddsHistoryPresenter> matchOddsHistoryPresenterMembersInjector;

  private final Provider<MatchApi> modelProvider;

  public MatchOddsHistoryPresenterFactory(
      MembersInjector<MatchOddsHistoryPresenter> matchOddsHistoryPresenterMembersInjector,
      Provider<MatchApi> modelProvider) {
    // Null arguments are rejected only when the JVM has assertions enabled.
    assert matchOddsHistoryPresenterMembersInjector != null;
    this.matchOddsHistoryPresenterMembersInjector = matchOddsHistoryPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MatchOddsHistoryPresenter get() {
    return MembersInjectors.injectMembers(
        matchOddsHistoryPresenterMembersInjector,
        new MatchOddsHistoryPresenter(modelProvider.get()));
  }

  /**
   * Static wrapper around the constructor that returns the same factory the constructor would
   * build.
   */
  public static Factory<MatchOddsHistoryPresenter> create(
      MembersInjector<MatchOddsHistoryPresenter> matchOddsHistoryPresenterMembersInjector,
      Provider<MatchApi> modelProvider) {
    return new MatchOddsHistoryPresenterFactory(
        matchOddsHistoryPresenterMembersInjector, modelProvider);
  }
}
