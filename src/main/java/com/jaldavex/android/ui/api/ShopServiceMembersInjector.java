package com.jaldavex.android.ui.api;

import com.jaldavex.android.api.ApiService;

/**
 * Fills ShopService.api from the provider; a null instance throws NullPointerException.
 */
public final class ShopServiceMembersInjector implements b.a_2<ShopService> {

  private final javax.a.a_2<ApiService> apiProvider;

  public ShopServiceMembersInjector(javax.a.a_2<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static b.a_2<ShopService> create(javax.a.a_2<ApiService> apiProvider) {
    return new ShopServiceMembersInjector(apiProvider);
  }

  @Override
  public void a(ShopService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried per injection rather than once in the constructor.
    instance.api = apiProvider.b();
  }
}
