/*
 * Fills NewsService's api field from a Provider<ApiService>; NewsServiceProvider applies it to
 * every instance it creates.
 */
package com.jaldavex.android.ui.api;

import dagger.MembersInjector;
import com.jaldavex.android.api.ApiService;
import javax.inject.Provider;

public final class NewsServiceMembersInjector implements MembersInjector<NewsService> {
  private final Provider<ApiService> apiProvider;

  public NewsServiceMembersInjector(Provider<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(NewsService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether instances share one ApiService depends
    // on that provider.
    instance.api = apiProvider.get();
  }

  public static MembersInjector<NewsService> create(
      Provider<ApiService> apiProvider) {
    return new NewsServiceMembersInjector(apiProvider);
  }
}
