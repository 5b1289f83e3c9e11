/*
 * Builds MatchApi objects on demand. Each get() constructs a new MatchApi and runs the stored
 * MembersInjector on it, so api is set before it is returned.
 */
package com.jaldavex.android.ui.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InjectableServiceProvider implements Factory<MatchApi> {
  private final MembersInjector<MatchApi> membersInjector;

  public InjectableServiceProvider(MembersInjector<MatchApi> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MatchApi get() {
    return MembersInjectors.injectMembers(membersInjector, new MatchApi());
  }

  public static Factory<MatchApi> create(
      MembersInjector<MatchApi> membersInjector) {
    return new InjectableServiceProvider(membersInjector);
  }
}
