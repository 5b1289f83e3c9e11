/*
 * Sets the api field of a ScoreService from an ApiService provider.
 */
package com.jaldavex.android.ui.api;

import com.jaldavex.android.api.ApiService;

public final class ScoreServiceMembersInjector implements dagger.MembersInjector<ScoreService> {

  private final javax.inject.Provider<ApiService> apiProvider;

  public ScoreServiceMembersInjector(javax.inject.Provider<ApiService> apiProvider) {
    // Only enforced with assertions on; a null provider would otherwise fail at the first
    // injection.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static dagger.MembersInjector<ScoreService> create(javax.inject.Provider<ApiService> apiProvider) {
    return new ScoreServiceMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ScoreService instance) {
    // Guards against injecting into null with an explicit exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
