package com.jaldavex.android.ui.api;

import com.jaldavex.android.api.ApiService;

/**
 * Sets ScoreService.api from the provider; a null instance throws instead of being skipped.
 */
public final class ScoreServiceMembersInjector implements b.a_2<ScoreService> {

  private final javax.a.a_2<ApiService> apiProvider;

  public ScoreServiceMembersInjector(javax.a.a_2<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static b.a_2<ScoreService> create(javax.a.a_2<ApiService> apiProvider) {
    return new ScoreServiceMembersInjector(apiProvider);
  }

  @Override
  public void a(ScoreService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Without this assignment, every ScoreService method would use a null api.
    instance.api = apiProvider.b();
  }
}
