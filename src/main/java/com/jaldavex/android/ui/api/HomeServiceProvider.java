/*
 * Builds HomeService objects on demand. Each get() constructs a new instance and runs the stored
 * MembersInjector on it, so api is set before it is returned.
 */
package com.jaldavex.android.ui.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeServiceProvider implements Factory<HomeService> {
  private final MembersInjector<HomeService> membersInjector;

  public HomeServiceProvider(MembersInjector<HomeService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeService get() {
    return MembersInjectors.injectMembers(membersInjector, new HomeService());
  }

  public static Factory<HomeService> create(
      MembersInjector<HomeService> membersInjector) {
    return new HomeServiceProvider(membersInjector);
  }
}
