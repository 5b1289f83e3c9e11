/*
 * Creates WithdrawPresenter objects with a home service from the provider, running member
 * injection on each new instance before it is returned.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.HomeService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final MembersInjector<WithdrawPresenter> membersInjector;
  private final Provider<HomeService> repoProvider;

  public WithdrawPresenter_Factory(
      MembersInjector<WithdrawPresenter> membersInjector, Provider<HomeService> repoProvider) {
    // The asserts act only when assertions are enabled; otherwise a null provider is stored and
    // fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // A new presenter with a freshly provided home service is built on every call.
    return MembersInjectors.injectMembers(
        membersInjector, new WithdrawPresenter(repoProvider.get()));
  }

  public static Factory<WithdrawPresenter> create(
      MembersInjector<WithdrawPresenter> membersInjector, Provider<HomeService> repoProvider) {
    return new WithdrawPresenter_Factory(membersInjector, repoProvider);
  }
}
