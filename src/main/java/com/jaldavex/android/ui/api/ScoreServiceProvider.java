package com.jaldavex.android.ui.api;

/**
 * Builds a new ScoreService on every b() call and injects it before returning it.
 */
public final class ScoreServiceProvider implements b.a.b_2 {

  private final b.a_2<ScoreService> serviceInjector;

  public ScoreServiceProvider(b.a_2<ScoreService> serviceInjector) {
    assert serviceInjector != null;
    this.serviceInjector = serviceInjector;
  }

  public static b.a.b_2<ScoreService> create(b.a_2<ScoreService> serviceInjector) {
    return new ScoreServiceProvider(serviceInjector);
  }

  public ScoreService provideService() {
    // The injector must run before the service is handed out, because every ScoreService call goes
    // through api.
    return b.a.c_2.a(serviceInjector, new ScoreService());
  }

  @Override
  public Object b() {
    return provideService();
  }
}
