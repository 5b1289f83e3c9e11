/*
 * Sets PkFavoritePresenter's package-private service field from a ScoreService provider. It reads
 * the provider once for each injected instance.
 */
package com.jaldavex.android.ui.score.presenter;

import dagger.MembersInjector;
import com.jaldavex.android.ui.api.ScoreService;

import javax.inject.Provider;

public final class PkFavoritePresenterMembersInjector implements MembersInjector<PkFavoritePresenter> {
  private final Provider<ScoreService> serviceProvider;
  public PkFavoritePresenterMembersInjector(Provider<ScoreService> serviceProvider) {
    // This is checked only when assertions are enabled. Otherwise a null provider surfaces inside
    // injectMembers.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PkFavoritePresenter> create(Provider<ScoreService> serviceProvider) {
    return new PkFavoritePresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PkFavoritePresenter instance) {
    // Rejects null with an explicit message before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = this.serviceProvider.get();
  }
}
