/*
 * Fills the api field of MatchApi instances from a Provider<ApiService>; InjectableServiceProvider
 * applies it to every MatchApi it creates.
 */
package com.jaldavex.android.ui.api;

import dagger.MembersInjector;
import com.jaldavex.android.api.ApiService;
import javax.inject.Provider;

public final class InjectableServiceMembersInjector implements MembersInjector<MatchApi> {
  private final Provider<ApiService> apiProvider;

  public InjectableServiceMembersInjector(Provider<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(MatchApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether instances share one ApiService depends
    // on that provider.
    instance.api = apiProvider.get();
  }

  public static MembersInjector<MatchApi> create(
      Provider<ApiService> apiProvider) {
    return new InjectableServiceMembersInjector(apiProvider);
  }
}
