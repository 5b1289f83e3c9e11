/*
 * Sets ScoreMatchPresenter's two package-private fields: service from the ScoreService provider
 * and focusService from the MatchApi provider. Both providers are read again for every injected
 * instance.
 */
package com.jaldavex.android.ui.score.presenter;

import dagger.MembersInjector;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.api.ScoreService;

import javax.inject.Provider;

public final class ScoreMatchPresenterMembersInjector implements MembersInjector<ScoreMatchPresenter> {
  private final Provider<ScoreService> serviceProvider;
  private final Provider<MatchApi> focusServiceProvider;
  public ScoreMatchPresenterMembersInjector(Provider<ScoreService> serviceProvider, Provider<MatchApi> focusServiceProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider fails at the
    // first injectMembers call.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert focusServiceProvider != null;
    this.focusServiceProvider = focusServiceProvider;
  }

  public static MembersInjector<ScoreMatchPresenter> create(Provider<ScoreService> serviceProvider, Provider<MatchApi> focusServiceProvider) {
    return new ScoreMatchPresenterMembersInjector(serviceProvider, focusServiceProvider);
  }

  @Override
  public void injectMembers(ScoreMatchPresenter instance) {
    // Null is rejected before either field is written, so a bad call never leaves a presenter
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = this.serviceProvider.get();
    instance.focusService = this.focusServiceProvider.get();
  }
}
