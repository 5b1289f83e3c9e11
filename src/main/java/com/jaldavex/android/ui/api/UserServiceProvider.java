/*
 * Builds UserService objects on demand. Each get() constructs a new instance and runs the stored
 * MembersInjector on it, so api is set before it is returned.
 */
package com.jaldavex.android.ui.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserServiceProvider implements Factory<UserService> {
  private final MembersInjector<UserService> membersInjector;

  public UserServiceProvider(MembersInjector<UserService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserService get() {
    return MembersInjectors.injectMembers(membersInjector, new UserService());
  }

  public static Factory<UserService> create(
      MembersInjector<UserService> membersInjector) {
    return new UserServiceProvider(membersInjector);
  }
}
