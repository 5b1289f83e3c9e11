/*
 * Dagger factory for BannerPresenter. Each get() builds a new presenter from a fresh
 * apiProvider.get() and runs the members injector on it before returning it. create is the static
 * entry point that takes the injector and the provider. The asserts reject null arguments only
 * when assertions are enabled.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.ui.api.BannerService;

public final class BannerPresenterFactory implements dagger.internal.Factory<BannerPresenter> {
  private final dagger.MembersInjector<BannerPresenter> membersInjector;

  private final javax.inject.Provider<BannerService> apiProvider;

  public BannerPresenterFactory(
          dagger.MembersInjector<BannerPresenter> membersInjector, javax.inject.Provider<BannerService> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public BannerPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new BannerPresenter(apiProvider.get()));
  }

  public static dagger.internal.Factory<BannerPresenter> create(
          dagger.MembersInjector<BannerPresenter> membersInjector, javax.inject.Provider<BannerService> apiProvider) {
    return new BannerPresenterFactory(membersInjector, apiProvider);
  }
}
