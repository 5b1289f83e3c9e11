/*
 * Each get() creates a new ScoreMatchPresenter and runs its members injector, which sets both
 * service fields. It then returns the presenter as an Object.
 */
package com.jaldavex.android.ui.score.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScoreMatchPresenterFactory implements Factory {
  private final MembersInjector<ScoreMatchPresenter> membersInjector;
  public ScoreMatchPresenterFactory(MembersInjector<ScoreMatchPresenter> membersInjector) {
    // This runs only with assertions enabled. A null injector otherwise fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ScoreMatchPresenter> create(MembersInjector<ScoreMatchPresenter> membersInjector) {
    return new ScoreMatchPresenterFactory(membersInjector);
  }

  public ScoreMatchPresenter providePresenter() {
    return MembersInjectors.injectMembers(membersInjector, new ScoreMatchPresenter());
  }
  @Override
  public  Object get() {
    return providePresenter();
  }
}
