/*
 * Creates AddressPresenter objects with an address service taken from a provider, then applies
 * member injection to each one before returning it.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.AddressService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final MembersInjector<AddressPresenter> membersInjector;
  private final Provider<AddressService> repoProvider;

  public AddressPresenter_Factory(
      MembersInjector<AddressPresenter> membersInjector, Provider<AddressService> repoProvider) {
    // These asserts check only when assertions are enabled. Otherwise nulls are accepted and fail
    // later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public AddressPresenter get() {
    // A new presenter is built on every get call and is never cached.
    return MembersInjectors.injectMembers(
        membersInjector, new AddressPresenter(repoProvider.get()));
  }

  public static Factory<AddressPresenter> create(
      MembersInjector<AddressPresenter> membersInjector, Provider<AddressService> repoProvider) {
    return new AddressPresenter_Factory(membersInjector, repoProvider);
  }
}
