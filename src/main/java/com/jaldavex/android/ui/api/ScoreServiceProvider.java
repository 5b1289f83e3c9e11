/*
 * Dagger factory that builds a new ScoreService on every get() and runs the given member injector
 * on it before returning it.
 */
package com.jaldavex.android.ui.api;

public final class ScoreServiceProvider implements dagger.internal.Factory {

  private final dagger.MembersInjector<ScoreService> serviceInjector;

  public ScoreServiceProvider(dagger.MembersInjector<ScoreService> serviceInjector) {
    assert serviceInjector != null;
    this.serviceInjector = serviceInjector;
  }

  public static dagger.internal.Factory<ScoreService> create(dagger.MembersInjector<ScoreService> serviceInjector) {
    return new ScoreServiceProvider(serviceInjector);
  }

  public ScoreService provideService() {
    // No instance is cached here, so repeated calls yield distinct services.
    return dagger.internal.MembersInjectors.injectMembers(serviceInjector, new ScoreService());
  }

  @Override
  public Object get() {
    return provideService();
  }
}
