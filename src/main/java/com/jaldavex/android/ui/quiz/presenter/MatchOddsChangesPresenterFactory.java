/*
 * Supplies MatchOddsChangesPresenter instances for Dagger. On each get it creates a presenter from
 * the MatchApi provider and runs the members injector on it before returning it.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.ui.api.MatchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MatchOddsChangesPresenterFactory
implements Factory<MatchOddsChangesPresenter> {
  private final MembersInjector<MatchOddsChangesPresenter> matchOddsChangesPresenterMembersInjector;

  private final Provider<MatchApi> modelProvider;

  public MatchOddsChangesPresenterFactory(
      MembersInjector<MatchOddsChangesPresenter> matchOddsChangesPresenterMembersInjector,
      Provider<MatchApi> modelProvider) {
    // The asserts guard against null arguments only when JVM assertions are enabled.
    assert matchOddsChangesPresenterMembersInjector != null;
    this.matchOddsChangesPresenterMembersInjector = matchOddsChangesPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MatchOddsChangesPresenter get() {
    // Provider.get is called once per presenter, so each presenter receives the MatchApi that the
    // provider returns at that time.
    return MembersInjectors.injectMembers(
        matchOddsChangesPresenterMembersInjector,
        new MatchOddsChangesPresenter(modelProvider.get()));
  }

  public static Factory<MatchOddsChangesPresenter> create(
      MembersInjector<MatchOddsChangesPresenter> matchOddsChangesPresenterMembersInjector,
      Provider<MatchApi> modelProvider) {
    return new MatchOddsChangesPresenterFactory(
        matchOddsChangesPresenterMembersInjector, modelProvider);
  }
}
