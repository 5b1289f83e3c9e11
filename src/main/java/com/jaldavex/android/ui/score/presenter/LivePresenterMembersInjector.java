/*
 * Sets LivePresenter's two package-private service fields from their providers. It sits in the
 * same package because those fields have no setters. Each injectMembers call asks both providers
 * again, so a presenter gets whatever they return at that moment.
 */
package com.jaldavex.android.ui.score.presenter;

import dagger.MembersInjector;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.api.ScoreService;

import javax.inject.Provider;

public final class LivePresenterMembersInjector implements MembersInjector<LivePresenter> {
  private final Provider<ScoreService> serviceProvider;
  private final Provider<MatchApi> focusServiceProvider;
  public LivePresenterMembersInjector(Provider<ScoreService> serviceProvider, Provider<MatchApi> focusServiceProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider fails at the
    // first injectMembers call.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert focusServiceProvider != null;
    this.focusServiceProvider = focusServiceProvider;
  }

  public static MembersInjector<LivePresenter> create(Provider<ScoreService> serviceProvider, Provider<MatchApi> focusServiceProvider) {
    return new LivePresenterMembersInjector(serviceProvider, focusServiceProvider);
  }

  @Override
  public void injectMembers(LivePresenter instance) {
    // A null instance is rejected up front with a clear message, instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = this.serviceProvider.get();
    instance.focusService = this.focusServiceProvider.get();
  }
}
