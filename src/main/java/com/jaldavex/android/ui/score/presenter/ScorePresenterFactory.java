/*
 * Each get() makes a new ScorePresenter with the no-arg constructor and runs its members injector
 * to set the service field before returning it.
 */
package com.jaldavex.android.ui.score.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScorePresenterFactory implements Factory {
  private final MembersInjector<ScorePresenter> membersInjector;
  public ScorePresenterFactory(MembersInjector<ScorePresenter> membersInjector) {
    // This runs only with assertions enabled. A null injector otherwise fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ScorePresenter> create(MembersInjector<ScorePresenter> membersInjector) {
    return new ScorePresenterFactory(membersInjector);
  }

  public ScorePresenter providePresenter() {
    return MembersInjectors.injectMembers(membersInjector, new ScorePresenter());
  }
  @Override
  public  Object get() {
    return providePresenter();
  }
}
