/*
 * Sets BaseService's api field from a Provider<ApiService>, either through a MembersInjector
 * instance or through the static injectApi helper.
 */
package com.jaldavex.android.ui.api;

import dagger.MembersInjector;
import com.jaldavex.android.api.ApiService;
import javax.inject.Provider;

public final class BaseServiceMembersInjector implements MembersInjector<BaseService> {
  private Provider<ApiService> apiProvider;

  public BaseServiceMembersInjector(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BaseService> create(Provider<ApiService> apiProvider) {
    return new BaseServiceMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BaseService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection.
    instance.api = apiProvider.get();
  }

  /** Proxies {@link BaseService#api} */
  public static void injectApi(BaseService instance, Provider<ApiService> apiProvider) {
    // Unlike injectMembers, this does no null check, so a null instance fails with a plain
    // NullPointerException on the field write.
    instance.api = apiProvider.get();
  }
}
