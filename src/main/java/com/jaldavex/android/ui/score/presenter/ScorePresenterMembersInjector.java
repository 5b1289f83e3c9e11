/*
 * Fills ScorePresenter's package-private service field from the ScoreService provider, reading the
 * provider once for every instance injected.
 */
package com.jaldavex.android.ui.score.presenter;

import dagger.MembersInjector;
import com.jaldavex.android.ui.api.ScoreService;

import javax.inject.Provider;

public final class ScorePresenterMembersInjector implements MembersInjector<ScorePresenter> {
  private final Provider<ScoreService> serviceProvider;
  public ScorePresenterMembersInjector(Provider<ScoreService> serviceProvider) {
    // This is checked only when assertions are enabled. Otherwise a null provider surfaces inside
    // injectMembers.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ScorePresenter> create(Provider<ScoreService> serviceProvider) {
    return new ScorePresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ScorePresenter instance) {
    // A null instance is rejected with an explicit message before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = this.serviceProvider.get();
  }
}
