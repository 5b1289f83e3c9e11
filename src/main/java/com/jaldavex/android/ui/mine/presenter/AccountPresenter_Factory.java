/*
 * Builds AccountPresenter instances from two service providers and passes each new instance
 * through a members injector before returning it. create is a static shortcut to the constructor,
 * and every get call yields a fresh presenter.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.AccountService;
import com.jaldavex.android.ui.api.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> membersInjector;
  private final Provider<UserService> userRepoProvider;
  private final Provider<AccountService> bindRepoProvider;

  public AccountPresenter_Factory(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<UserService> userRepoProvider,
      Provider<AccountService> bindRepoProvider) {
    // Java assert statements run only when assertions are enabled. Otherwise a null argument is
    // stored and surfaces as a NullPointerException on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepoProvider != null;
    this.userRepoProvider = userRepoProvider;
    assert bindRepoProvider != null;
    this.bindRepoProvider = bindRepoProvider;
  }

  @Override
  public AccountPresenter get() {
    // Both services are fetched anew from their providers on every call, so each presenter holds
    // whatever the providers return at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new AccountPresenter(userRepoProvider.get(), bindRepoProvider.get()));
  }

  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<UserService> userRepoProvider,
      Provider<AccountService> bindRepoProvider) {
    return new AccountPresenter_Factory(membersInjector, userRepoProvider, bindRepoProvider);
  }
}
