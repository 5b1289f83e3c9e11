/*
 * A Dagger factory that creates a DetailPresenter with its no-argument constructor and then runs
 * the members injector on it, so each get call returns a new presenter with its repository set.
 */
package com.jaldavex.android.ui.seek.presenter;

public final class DetailPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<DetailPresenter> membersInjector;

  public DetailPresenterFactory(dagger.MembersInjector<DetailPresenter> membersInjector) {  
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public DetailPresenter provideDetailPresenter() {  
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new DetailPresenter());
  }

  @Override
  public Object get() {
    return provideDetailPresenter();
  }

  public static dagger.internal.Factory<DetailPresenter> create(dagger.MembersInjector<DetailPresenter> membersInjector) {
    return new DetailPresenterFactory(membersInjector);
  }
}
