/*
 * Builds MainPresenter with its empty constructor and then lets the members injector assign its
 * service fields; each get() returns a new, injected presenter, never a cached one.
 */
package com.jaldavex.android.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainPresenterFactory implements Factory {
  private final MembersInjector<MainPresenter> membersInjector;

  public MainPresenterFactory(MembersInjector<MainPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector) {
    return new MainPresenterFactory(membersInjector);
  }

  public MainPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new MainPresenter());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
