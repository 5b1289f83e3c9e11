/*
 * A Dagger factory that creates a SeekRepository with its no-argument constructor and then runs
 * the members injector on it, so each get call yields a new repository with its api set.
 */
package com.jaldavex.android.ui.seek.repository;

public final class SeekRepositoryFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SeekRepository> membersInjector;

  public SeekRepositoryFactory(dagger.MembersInjector<SeekRepository> membersInjector) {  
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public SeekRepository provideSeekRepository() {  
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new SeekRepository());
  }

  @Override
  public Object get() {
    return provideSeekRepository();
  }

  public static dagger.internal.Factory<SeekRepository> create(dagger.MembersInjector<SeekRepository> membersInjector) {
    return new SeekRepositoryFactory(membersInjector);
  }
}
