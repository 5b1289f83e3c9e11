/*
 * Dagger factory that hands out a fresh HomeModel on every get(): it constructs one with new, runs
 * the stored MembersInjector on it so injected members are filled, and returns that same instance.
 */
package com.jaldavex.android.ui.home.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeModelFactory implements Factory<HomeModel> {
  private final MembersInjector<HomeModel> membersInjector;

  public HomeModelFactory(MembersInjector<HomeModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeModel get() {
    return MembersInjectors.injectMembers(membersInjector, new HomeModel());
  }

  public static Factory<HomeModel> create(MembersInjector<HomeModel> membersInjector) {
    return new HomeModelFactory(membersInjector);
  }
}
