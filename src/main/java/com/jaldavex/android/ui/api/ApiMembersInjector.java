package com.jaldavex.android.ui.api;

import com.jaldavex.android.api.ApiService;

/**
 * Fills the api field of a WalletService, which ApiMembersInjector itself never constructs; a null
 * instance is rejected before any field is touched.
 */
public final class ApiMembersInjector implements b.a_2<WalletService> {

  private final javax.a.a_2<ApiService> apiProvider;

  public ApiMembersInjector(javax.a.a_2<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static b.a_2<WalletService> create(javax.a.a_2<ApiService> apiProvider) {
    return new ApiMembersInjector(apiProvider);
  }

  @Override
  public void a(WalletService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider for an ApiService on each injection, so one injector can serve many
    // instances.
    instance.api = apiProvider.b();
  }
}
