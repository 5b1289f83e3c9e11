package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.ui.api.BannerService;

/**
 * Builds a BannerPresenter from the provided service, then applies members injection.
 */
public final class BannerPresenterFactory implements b.a.b_2<BannerPresenter> {
  private final b.a_2<BannerPresenter> membersInjector;

  private final javax.a.a_2<BannerService> apiProvider;

  public BannerPresenterFactory(
          b.a_2<BannerPresenter> membersInjector, javax.a.a_2<BannerService> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public BannerPresenter b() {
    // A new presenter and a new service lookup on every call.
    return b.a.c_2.a(membersInjector, new BannerPresenter(apiProvider.b()));
  }

  /**
   * Static entry point that wraps the constructor.
   */
  public static b.a.b_2<BannerPresenter> create(
          b.a_2<BannerPresenter> membersInjector, javax.a.a_2<BannerService> apiProvider) {
    return new BannerPresenterFactory(membersInjector, apiProvider);
  }
}
