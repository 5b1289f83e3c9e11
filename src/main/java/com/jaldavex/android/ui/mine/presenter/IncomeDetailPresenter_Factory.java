/*
 * Produces IncomeDetailPresenter instances. Each one gets a wallet service from the provider and
 * is then run through the members injector before it is returned.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.WalletService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IncomeDetailPresenter_Factory implements Factory<IncomeDetailPresenter> {
  private final MembersInjector<IncomeDetailPresenter> membersInjector;
  private final Provider<WalletService> repoProvider;

  public IncomeDetailPresenter_Factory(
      MembersInjector<IncomeDetailPresenter> membersInjector,
      Provider<WalletService> repoProvider) {
    // The asserts only fire with assertions enabled, so a null provider otherwise shows up as a
    // NullPointerException when get is first called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public IncomeDetailPresenter get() {
    // Every call constructs a new presenter with a freshly provided wallet service; nothing is
    // reused between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new IncomeDetailPresenter(repoProvider.get()));
  }

  public static Factory<IncomeDetailPresenter> create(
      MembersInjector<IncomeDetailPresenter> membersInjector,
      Provider<WalletService> repoProvider) {
    return new IncomeDetailPresenter_Factory(membersInjector, repoProvider);
  }
}
