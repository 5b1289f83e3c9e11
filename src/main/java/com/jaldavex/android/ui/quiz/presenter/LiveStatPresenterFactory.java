/*
 * Builds LiveStatPresenter instances for Dagger. Each get call takes a MatchApi from the provider,
 * passes it to the constructor, then lets the members injector fill any injected members before
 * the presenter is returned.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.ui.api.MatchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LiveStatPresenterFactory implements Factory<LiveStatPresenter> {
  private final MembersInjector<LiveStatPresenter> liveStatPresenterMembersInjector;

  private final Provider<MatchApi> modelProvider;

  public LiveStatPresenterFactory(
      MembersInjector<LiveStatPresenter> liveStatPresenterMembersInjector,
      Provider<MatchApi> modelProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise nothing here rejects a
    // null argument.
    assert liveStatPresenterMembersInjector != null;
    this.liveStatPresenterMembersInjector = liveStatPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveStatPresenter get() {
    // A new presenter is created on every call, so callers never share one instance through this
    // factory.
    return MembersInjectors.injectMembers(
        liveStatPresenterMembersInjector, new LiveStatPresenter(modelProvider.get()));
  }

  public static Factory<LiveStatPresenter> create(
      MembersInjector<LiveStatPresenter> liveStatPresenterMembersInjector,
      Provider<MatchApi> modelProvider) {
    return new LiveStatPresenterFactory(liveStatPresenterMembersInjector, modelProvider);
  }
}
