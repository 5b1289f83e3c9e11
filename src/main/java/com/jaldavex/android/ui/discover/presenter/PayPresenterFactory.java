/*
 * Dagger factory for PayPresenter, which needs two services. Each get() pulls a ShopService and an
 * AddressService from their providers, constructs a new presenter with them, and runs the members
 * injector on it before returning it. create builds the factory from the injector and both
 * providers. The asserts reject null collaborators only when assertions are enabled.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.ui.api.AddressService;
import com.jaldavex.android.ui.api.ShopService;

public final class PayPresenterFactory implements dagger.internal.Factory<PayPresenter> {
  private final dagger.MembersInjector<PayPresenter> membersInjector;

  private final javax.inject.Provider<ShopService> userApiProvider;

  private final javax.inject.Provider<AddressService> addressApiProvider;

  public PayPresenterFactory(
          dagger.MembersInjector<PayPresenter> membersInjector,
          javax.inject.Provider<ShopService> userApiProvider,
          javax.inject.Provider<AddressService> addressApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert addressApiProvider != null;
    this.addressApiProvider = addressApiProvider;
  }

  @Override
  public PayPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(
            membersInjector, new PayPresenter(userApiProvider.get(), addressApiProvider.get()));
  }

  public static dagger.internal.Factory<PayPresenter> create(
          dagger.MembersInjector<PayPresenter> membersInjector,
          javax.inject.Provider<ShopService> userApiProvider,
          javax.inject.Provider<AddressService> addressApiProvider) {
    return new PayPresenterFactory(membersInjector, userApiProvider, addressApiProvider);
  }
}
