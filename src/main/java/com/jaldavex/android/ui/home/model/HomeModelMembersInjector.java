/*
 * Fills a HomeModel's inherited dependency by passing the ApiService provider to
 * BaseServiceMembersInjector.injectApi, since HomeModel declares no injectable fields of its own.
 * A null instance is rejected with NullPointerException before the provider is used. The
 * constructor's null check is a Java assert, so it runs only when assertions are enabled.
 */
package com.jaldavex.android.ui.home.model;

import dagger.MembersInjector;

import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.ui.api.BaseServiceMembersInjector;

import javax.inject.Provider;

public final class HomeModelMembersInjector implements MembersInjector<HomeModel> {
  private final Provider<ApiService> serviceProvider;

  public HomeModelMembersInjector(Provider<ApiService> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }
  @Override
  public void injectMembers(HomeModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseServiceMembersInjector.injectApi(instance, serviceProvider);
  }

  public static MembersInjector<HomeModel> create(Provider<ApiService> serviceProvider) {
    return new HomeModelMembersInjector(serviceProvider);
  }
}
