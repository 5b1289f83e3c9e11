/*
 * Supplies the ApiService to a SeekRepository by delegating to
 * BaseServiceMembersInjector.injectApi, because the api field belongs to the BaseService
 * superclass rather than to SeekRepository.
 */
package com.jaldavex.android.ui.seek.repository;

import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.ui.api.BaseServiceMembersInjector;

public final class SeekRepositoryMembersInjector implements dagger.MembersInjector<SeekRepository> {
  private final javax.inject.Provider<ApiService> apiProvider;

  public SeekRepositoryMembersInjector(javax.inject.Provider<ApiService> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(SeekRepository instance) {
    if (instance == null) {
      // Rejects null up front, before the delegate touches the instance.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a resolved ApiService, so the superclass's injector
    // decides when to call get.
    BaseServiceMembersInjector.injectApi(instance, apiProvider);
  }

  public static dagger.MembersInjector<SeekRepository> create(
        javax.inject.Provider<ApiService> apiProvider) {
    return new SeekRepositoryMembersInjector(apiProvider);
  }
}
