package com.jaldavex.android.ui.api;

/**
 * Each b() call returns a new ShopService with api injected.
 */
public final class ShopServiceProvider implements b.a.b_2 {

  private final b.a_2<ShopService> serviceInjector;

  public ShopServiceProvider(b.a_2<ShopService> serviceInjector) {
    assert serviceInjector != null;
    this.serviceInjector = serviceInjector;
  }

  public static b.a.b_2<ShopService> create(b.a_2<ShopService> serviceInjector) {
    return new ShopServiceProvider(serviceInjector);
  }

  public ShopService provideService() {
    // Injection happens before the service is returned, so callers never see a null api.
    return b.a.c_2.a(serviceInjector, new ShopService());
  }

  @Override
  public Object b() {
    return provideService();
  }
}
