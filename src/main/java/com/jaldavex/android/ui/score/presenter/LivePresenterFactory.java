/*
 * Each get() creates a new LivePresenter with the no-arg constructor. It returns the presenter
 * only after the members injector has set both service fields.
 */
package com.jaldavex.android.ui.score.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LivePresenterFactory implements Factory {
  private final MembersInjector<LivePresenter> membersInjector;
  public LivePresenterFactory(MembersInjector<LivePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<LivePresenter> create(MembersInjector<LivePresenter> membersInjector) {
    return new LivePresenterFactory(membersInjector);
  }

  public LivePresenter providePresenter() {
    return MembersInjectors.injectMembers(membersInjector, new LivePresenter());
  }
  @Override
  public  Object get() {
    return providePresenter();
  }
}
