package com.jaldavex.android.ui.seek.repository;

/**
 * Creates a SeekRepository and injects its api before returning it.
 */
public final class SeekRepositoryFactory implements b.a.b_2 {
  private final b.a_2<SeekRepository> membersInjector;

  public SeekRepositoryFactory(b.a_2<SeekRepository> membersInjector) {  
    // Only checked when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public SeekRepository provideSeekRepository() {  
    return b.a.c_2.a(
        membersInjector, new SeekRepository());
  }

  @Override
  public Object b() {
    return provideSeekRepository();
  }

  public static b.a.b_2<SeekRepository> create(b.a_2<SeekRepository> membersInjector) {
    return new SeekRepositoryFactory(membersInjector);
  }
}
