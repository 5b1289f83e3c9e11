/*
 * Builds BannerService objects on demand. Each get() constructs a new instance and runs the stored
 * MembersInjector on it, so api is already set when the instance is returned.
 */
package com.jaldavex.android.ui.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BannerServiceProvider implements Factory<BannerService> {
  private final MembersInjector<BannerService> membersInjector;

  public BannerServiceProvider(MembersInjector<BannerService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BannerService get() {
    return MembersInjectors.injectMembers(membersInjector, new BannerService());
  }

  public static Factory<BannerService> create(
      MembersInjector<BannerService> membersInjector) {
    return new BannerServiceProvider(membersInjector);
  }
}
