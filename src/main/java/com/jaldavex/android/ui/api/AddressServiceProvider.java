package com.jaldavex.android.ui.api;

/**
 * Each b() call constructs a new AddressService and injects it.
 */
public final class AddressServiceProvider implements b.a.b_2 {

  private final b.a_2<AddressService> serviceInjector;

  public AddressServiceProvider(b.a_2<AddressService> serviceInjector) {
    assert serviceInjector != null;
    this.serviceInjector = serviceInjector;
  }

  public static b.a.b_2<AddressService> create(b.a_2<AddressService> serviceInjector) {
    return new AddressServiceProvider(serviceInjector);
  }

  public AddressService provideService() {
    // The injector sets api before the service is returned.
    return b.a.c_2.a(serviceInjector, new AddressService());
  }

  @Override
  public Object b() {
    return provideService();
  }
}
