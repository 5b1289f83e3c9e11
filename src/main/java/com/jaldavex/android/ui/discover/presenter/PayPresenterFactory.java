package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.ui.api.AddressService;
import com.jaldavex.android.ui.api.ShopService;

/**
 * Builds a PayPresenter from the shop and address service providers, then runs members injection.
 */
public final class PayPresenterFactory implements b.a.b_2<PayPresenter> {
  private final b.a_2<PayPresenter> membersInjector;

  private final javax.a.a_2<ShopService> userApiProvider;

  private final javax.a.a_2<AddressService> addressApiProvider;

  public PayPresenterFactory(
          b.a_2<PayPresenter> membersInjector,
          javax.a.a_2<ShopService> userApiProvider,
          javax.a.a_2<AddressService> addressApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert addressApiProvider != null;
    this.addressApiProvider = addressApiProvider;
  }

  @Override
  public PayPresenter b() {
    // The constructor takes the shop service first and the address service second.
    return b.a.c_2.a(
            membersInjector, new PayPresenter(userApiProvider.b(), addressApiProvider.b()));
  }

  public static b.a.b_2<PayPresenter> create(
          b.a_2<PayPresenter> membersInjector,
          javax.a.a_2<ShopService> userApiProvider,
          javax.a.a_2<AddressService> addressApiProvider) {
    return new PayPresenterFactory(membersInjector, userApiProvider, addressApiProvider);
  }
}
