/*
 * Dagger factory for ShopDetailPresenter. Each get() constructs a new presenter with the
 * ShopService from apiProvider and runs the members injector on it before returning it. create
 * builds the factory from the injector and the provider. The asserts check for null arguments only
 * when assertions are enabled.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.ui.api.ShopService;

public final class ShopDetailPresenterFactory implements dagger.internal.Factory<ShopDetailPresenter> {
  private final dagger.MembersInjector<ShopDetailPresenter> membersInjector;

  private final javax.inject.Provider<ShopService> apiProvider;

  public ShopDetailPresenterFactory(
          dagger.MembersInjector<ShopDetailPresenter> membersInjector, javax.inject.Provider<ShopService> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ShopDetailPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ShopDetailPresenter(apiProvider.get()));
  }

  public static dagger.internal.Factory<ShopDetailPresenter> create(
          dagger.MembersInjector<ShopDetailPresenter> membersInjector, javax.inject.Provider<ShopService> apiProvider) {
    return new ShopDetailPresenterFactory(membersInjector, apiProvider);
  }
}
