/*
 * Builds VideoService objects on demand. Each get() constructs a new instance and runs the stored
 * MembersInjector on it, so api is set before it is returned.
 */
package com.jaldavex.android.ui.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoServiceProvider implements Factory<VideoService> {
  private final MembersInjector<VideoService> membersInjector;

  public VideoServiceProvider(MembersInjector<VideoService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoService get() {
    return MembersInjectors.injectMembers(membersInjector, new VideoService());
  }

  public static Factory<VideoService> create(
      MembersInjector<VideoService> membersInjector) {
    return new VideoServiceProvider(membersInjector);
  }
}
