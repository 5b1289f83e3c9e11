/*
 * Fills VideoService's api field from a Provider<ApiService>; VideoServiceProvider applies it to
 * every instance it creates.
 */
package com.jaldavex.android.ui.api;

import dagger.MembersInjector;
import com.jaldavex.android.api.ApiService;
import javax.inject.Provider;

public final class VideoServiceMembersInjector implements MembersInjector<VideoService> {
  private final Provider<ApiService> apiProvider;

  public VideoServiceMembersInjector(Provider<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(VideoService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether instances share one ApiService depends
    // on that provider.
    instance.api = apiProvider.get();
  }

  public static MembersInjector<VideoService> create(
      Provider<ApiService> apiProvider) {
    return new VideoServiceMembersInjector(apiProvider);
  }
}
