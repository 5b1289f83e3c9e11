/*
 * Fills the api field of an AddressService with an ApiService taken from the provider.
 */
package com.jaldavex.android.ui.api;

import com.jaldavex.android.api.ApiService;

public final class AddressServiceMembersInjector implements dagger.MembersInjector<AddressService> {

  private final javax.inject.Provider<ApiService> apiProvider;

  public AddressServiceMembersInjector(javax.inject.Provider<ApiService> apiProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static dagger.MembersInjector<AddressService> create(javax.inject.Provider<ApiService> apiProvider) {
    return new AddressServiceMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AddressService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether instances share one ApiService depends on the
    // provider.
    instance.api = apiProvider.get();
  }
}
