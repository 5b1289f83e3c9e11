/*
 * Dagger factory that creates an AddressService with the no-argument constructor and then runs the
 * member injector on it.
 */
package com.jaldavex.android.ui.api;

/**
 * Implements the raw Factory type, so get() returns Object and callers must cast.
 */
public final class AddressServiceProvider implements dagger.internal.Factory {

  private final dagger.MembersInjector<AddressService> serviceInjector;

  public AddressServiceProvider(dagger.MembersInjector<AddressService> serviceInjector) {
    assert serviceInjector != null;
    this.serviceInjector = serviceInjector;
  }

  public static dagger.internal.Factory<AddressService> create(dagger.MembersInjector<AddressService> serviceInjector) {
    return new AddressServiceProvider(serviceInjector);
  }

  public AddressService provideService() {
    return dagger.internal.MembersInjectors.injectMembers(serviceInjector, new AddressService());
  }

  @Override
  public Object get() {
    return provideService();
  }
}
