/*
 * Builds WalletService objects on demand. Each get() constructs a new instance and runs the stored
 * MembersInjector on it, so the inherited api field is set before the instance is returned.
 */
package com.jaldavex.android.ui.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WalletServiceProvider implements Factory<WalletService> {
  private final MembersInjector<WalletService> membersInjector;

  public WalletServiceProvider(MembersInjector<WalletService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WalletService get() {
    return MembersInjectors.injectMembers(membersInjector, new WalletService());
  }

  public static Factory<WalletService> create(
      MembersInjector<WalletService> membersInjector) {
    return new WalletServiceProvider(membersInjector);
  }
}
