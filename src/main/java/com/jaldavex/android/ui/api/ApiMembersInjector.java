/*
 * Sets the api field of a WalletService instance from an ApiService provider, in the same way as
 * the other service injectors.
 */
package com.jaldavex.android.ui.api;

import com.jaldavex.android.api.ApiService;

public final class ApiMembersInjector implements dagger.MembersInjector<WalletService> {

  private final javax.inject.Provider<ApiService> apiProvider;

  public ApiMembersInjector(javax.inject.Provider<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static dagger.MembersInjector<WalletService> create(javax.inject.Provider<ApiService> apiProvider) {
    return new ApiMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(WalletService instance) {
    // A null instance is rejected before the provider is asked, so no ApiService is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
