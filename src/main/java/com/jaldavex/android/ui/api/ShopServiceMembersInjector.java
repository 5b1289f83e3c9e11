/*
 * Sets the api field of a ShopService from an ApiService provider.
 */
package com.jaldavex.android.ui.api;

import com.jaldavex.android.api.ApiService;

public final class ShopServiceMembersInjector implements dagger.MembersInjector<ShopService> {

  private final javax.inject.Provider<ApiService> apiProvider;

  public ShopServiceMembersInjector(javax.inject.Provider<ApiService> apiProvider) {
    // Takes effect only when assertions are enabled at runtime.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static dagger.MembersInjector<ShopService> create(javax.inject.Provider<ApiService> apiProvider) {
    return new ShopServiceMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ShopService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a new get() call; whether that returns a shared ApiService is up to the
    // provider.
    instance.api = apiProvider.get();
  }
}
