/*
 * Dagger members injector for RechargeFragment. It supplies a RechargePresenter from the provider
 * by calling the shared base-fragment helper, and create wraps the constructor.
 */
package com.jaldavex.android.ui.mine.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.RechargePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RechargeFragmentInjector implements MembersInjector<RechargeFragment> {
  private final Provider<RechargePresenter> presenterProvider;

  public RechargeFragmentInjector(Provider<RechargePresenter> presenterProvider) {
    // Without JVM assertions enabled, this line does nothing and a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeFragment> create(
      Provider<RechargePresenter> presenterProvider) {
    return new RechargeFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    // A null fragment is rejected before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
