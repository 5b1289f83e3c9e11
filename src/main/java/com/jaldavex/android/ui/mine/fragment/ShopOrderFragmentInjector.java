/*
 * Dagger members injector for ShopOrderFragment. It sets a ShopOrderPresenter from its provider
 * through BasePresenterFragment_MembersInjector.injectPresenter, and create is the factory.
 */
package com.jaldavex.android.ui.mine.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.ShopOrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopOrderFragmentInjector implements MembersInjector<ShopOrderFragment> {
  private final Provider<ShopOrderPresenter> presenterProvider;

  public ShopOrderFragmentInjector(Provider<ShopOrderPresenter> presenterProvider) {
    // Enforced only when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopOrderFragment> create(
      Provider<ShopOrderPresenter> presenterProvider) {
    return new ShopOrderFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopOrderFragment instance) {
    // A null fragment causes NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
