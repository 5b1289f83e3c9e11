/*
 * Provides a LogisticsFragment with a ShopOrderPresenter provider. create wraps the constructor,
 * which stores the provider, and injectMembers checks the fragment for null and then delegates to
 * BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.jaldavex.android.ui.mine.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.ShopOrderPresenter;

import javax.inject.Provider;

public final class LogisticsFragmentMembersInjector implements MembersInjector<LogisticsFragment> {
  private final Provider<ShopOrderPresenter> presenterProvider;

  public LogisticsFragmentMembersInjector(Provider<ShopOrderPresenter> presenterProvider) {
    // This assert is skipped unless assertions are enabled, so a null provider can be stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogisticsFragment> create(
      Provider<ShopOrderPresenter> presenterProvider) {
    return new LogisticsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LogisticsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
