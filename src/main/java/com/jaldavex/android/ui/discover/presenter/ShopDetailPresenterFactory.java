package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.ui.api.ShopService;

/**
 * Builds a ShopDetailPresenter with ShopService and applies members injection.
 */
public final class ShopDetailPresenterFactory implements b.a.b_2<ShopDetailPresenter> {
  private final b.a_2<ShopDetailPresenter> membersInjector;

  private final javax.a.a_2<ShopService> apiProvider;

  public ShopDetailPresenterFactory(
          b.a_2<ShopDetailPresenter> membersInjector, javax.a.a_2<ShopService> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ShopDetailPresenter b() {
    // A new instance is created for every request.
    return b.a.c_2.a(membersInjector, new ShopDetailPresenter(apiProvider.b()));
  }

  public static b.a.b_2<ShopDetailPresenter> create(
          b.a_2<ShopDetailPresenter> membersInjector, javax.a.a_2<ShopService> apiProvider) {
    return new ShopDetailPresenterFactory(membersInjector, apiProvider);
  }
}
