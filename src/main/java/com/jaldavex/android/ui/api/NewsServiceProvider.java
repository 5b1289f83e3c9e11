/*
 * Builds NewsService objects on demand. Each get() constructs a new instance and runs the stored
 * MembersInjector on it, so api is set before it is returned.
 */
package com.jaldavex.android.ui.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsServiceProvider implements Factory<NewsService> {
  private final MembersInjector<NewsService> membersInjector;

  public NewsServiceProvider(MembersInjector<NewsService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NewsService get() {
    return MembersInjectors.injectMembers(membersInjector, new NewsService());
  }

  public static Factory<NewsService> create(
      MembersInjector<NewsService> membersInjector) {
    return new NewsServiceProvider(membersInjector);
  }
}
