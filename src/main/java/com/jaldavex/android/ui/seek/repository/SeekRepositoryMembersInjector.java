package com.jaldavex.android.ui.seek.repository;

import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.ui.api.BaseServiceMembersInjector;

/**
 * SeekRepository has no fields of its own to inject; its api comes from BaseService, so the work
 * is delegated to the base injector.
 */
public final class SeekRepositoryMembersInjector implements b.a_2<SeekRepository> {
  private final javax.a.a_2<ApiService> apiProvider;

  public SeekRepositoryMembersInjector(javax.a.a_2<ApiService> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void a(SeekRepository instance) {
    // A null target fails fast with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so the base injector decides when to read it.
    BaseServiceMembersInjector.injectApi(instance, apiProvider);
  }

  public static b.a_2<SeekRepository> create(
        javax.a.a_2<ApiService> apiProvider) {
    return new SeekRepositoryMembersInjector(apiProvider);
  }
}
