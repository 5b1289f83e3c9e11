/*
 * Fills PkMatchPresenter's package-private service field from the ScoreService provider. The
 * provider is read again for every instance injected.
 */
package com.jaldavex.android.ui.score.presenter;

import dagger.MembersInjector;
import com.jaldavex.android.ui.api.ScoreService;

import javax.inject.Provider;

public final class PkMatchPresenterMembersInjector implements MembersInjector<PkMatchPresenter> {
  private final Provider<ScoreService> serviceProvider;
  public PkMatchPresenterMembersInjector(Provider<ScoreService> serviceProvider) {
    // This is checked only when assertions are enabled. Otherwise a null provider surfaces inside
    // injectMembers.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PkMatchPresenter> create(Provider<ScoreService> serviceProvider) {
    return new PkMatchPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PkMatchPresenter instance) {
    // A null instance is rejected with an explicit message before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = this.serviceProvider.get();
  }
}
