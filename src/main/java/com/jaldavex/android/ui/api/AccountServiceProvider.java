/*
 * Builds AccountService objects on demand. Each get() constructs a new instance and runs the
 * stored MembersInjector on it, so api is already set when the instance is returned.
 */
package com.jaldavex.android.ui.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountServiceProvider implements Factory<AccountService> {
  private final MembersInjector<AccountService> membersInjector;

  public AccountServiceProvider(MembersInjector<AccountService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AccountService get() {
    return MembersInjectors.injectMembers(membersInjector, new AccountService());
  }

  public static Factory<AccountService> create(
      MembersInjector<AccountService> membersInjector) {
    return new AccountServiceProvider(membersInjector);
  }
}
