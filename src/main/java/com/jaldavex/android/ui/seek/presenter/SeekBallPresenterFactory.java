/*
 * A Dagger factory that creates a SeekBallPresenter with its no-argument constructor and then runs
 * the members injector on it, so each get call yields a new presenter with its repository set.
 */
package com.jaldavex.android.ui.seek.presenter;

public final class SeekBallPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SeekBallPresenter> membersInjector;

  public SeekBallPresenterFactory(dagger.MembersInjector<SeekBallPresenter> membersInjector) {  
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public SeekBallPresenter provideSeekBallPresenter() {  
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new SeekBallPresenter());
  }

  @Override
  public Object get() {
    return provideSeekBallPresenter();
  }

  public static dagger.internal.Factory<SeekBallPresenter> create(dagger.MembersInjector<SeekBallPresenter> membersInjector) {
    return new SeekBallPresenterFactory(membersInjector);
  }
}
