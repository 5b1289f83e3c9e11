/*
 * Dagger factory for ShopService that constructs the service itself and hands field injection to
 * the MembersInjector passed in.
 */
package com.jaldavex.android.ui.api;

/**
 * Each get() call returns a new ShopService with api injected.
 */
public final class ShopServiceProvider implements dagger.internal.Factory {

  private final dagger.MembersInjector<ShopService> serviceInjector;

  public ShopServiceProvider(dagger.MembersInjector<ShopService> serviceInjector) {
    assert serviceInjector != null;
    this.serviceInjector = serviceInjector;
  }

  public static dagger.internal.Factory<ShopService> create(dagger.MembersInjector<ShopService> serviceInjector) {
    return new ShopServiceProvider(serviceInjector);
  }

  public ShopService provideService() {
    // Construction comes first, so injected fields are not yet available inside the ShopService
    // constructor.
    return dagger.internal.MembersInjectors.injectMembers(serviceInjector, new ShopService());
  }

  @Override
  public Object get() {
    return provideService();
  }
}
