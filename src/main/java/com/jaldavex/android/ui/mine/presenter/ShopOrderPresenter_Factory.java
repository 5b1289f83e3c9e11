/*
 * Creates ShopOrderPresenter objects, giving each a shop service from the provider and running
 * member injection on it before returning it.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.ShopService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopOrderPresenter_Factory implements Factory<ShopOrderPresenter> {
  private final MembersInjector<ShopOrderPresenter> membersInjector;
  private final Provider<ShopService> repoProvider;

  public ShopOrderPresenter_Factory(
      MembersInjector<ShopOrderPresenter> membersInjector, Provider<ShopService> repoProvider) {
    // These asserts take effect only with assertions enabled; a null provider otherwise fails when
    // get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public ShopOrderPresenter get() {
    // A fresh presenter and a freshly provided service are produced on every call.
    return MembersInjectors.injectMembers(
        membersInjector, new ShopOrderPresenter(repoProvider.get()));
  }

  public static Factory<ShopOrderPresenter> create(
      MembersInjector<ShopOrderPresenter> membersInjector, Provider<ShopService> repoProvider) {
    return new ShopOrderPresenter_Factory(membersInjector, repoProvider);
  }
}
