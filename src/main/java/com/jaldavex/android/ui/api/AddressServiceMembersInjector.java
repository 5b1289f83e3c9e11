package com.jaldavex.android.ui.api;

import com.jaldavex.android.api.ApiService;

/**
 * Fills AddressService.api from the provider; a null instance throws NullPointerException.
 */
public final class AddressServiceMembersInjector implements b.a_2<AddressService> {

  private final javax.a.a_2<ApiService> apiProvider;

  public AddressServiceMembersInjector(javax.a.a_2<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static b.a_2<AddressService> create(javax.a.a_2<ApiService> apiProvider) {
    return new AddressServiceMembersInjector(apiProvider);
  }

  @Override
  public void a(AddressService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new ApiService is requested from the provider on every injection.
    instance.api = apiProvider.b();
  }
}
