/*
 * Fills BannerService's api field from a Provider<ApiService>; BannerServiceProvider applies it to
 * every instance it creates.
 */
package com.jaldavex.android.ui.api;

import dagger.MembersInjector;
import com.jaldavex.android.api.ApiService;
import javax.inject.Provider;

public final class BannerServiceMembersInjector implements MembersInjector<BannerService> {
  private final Provider<ApiService> apiProvider;

  public BannerServiceMembersInjector(Provider<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(BannerService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether instances share one ApiService depends
    // on that provider.
    instance.api = apiProvider.get();
  }

  public static MembersInjector<BannerService> create(
      Provider<ApiService> apiProvider) {
    return new BannerServiceMembersInjector(apiProvider);
  }
}
