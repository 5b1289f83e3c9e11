/*
 * Fills PkDetailPresenter's package-private service field from the ScoreService provider. The
 * provider is read again on every injection.
 */
package com.jaldavex.android.ui.score.presenter;

import dagger.MembersInjector;
import com.jaldavex.android.ui.api.ScoreService;

import javax.inject.Provider;

public final class PkDetailPresenterMembersInjector implements MembersInjector<PkDetailPresenter> {
  private final Provider<ScoreService> serviceProvider;
  public PkDetailPresenterMembersInjector(Provider<ScoreService> serviceProvider) {
    // This is checked only when assertions are enabled. Otherwise a null provider surfaces inside
    // injectMembers.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PkDetailPresenter> create(Provider<ScoreService> serviceProvider) {
    return new PkDetailPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PkDetailPresenter instance) {
    // Null is rejected with an explicit message, rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = this.serviceProvider.get();
  }
}
