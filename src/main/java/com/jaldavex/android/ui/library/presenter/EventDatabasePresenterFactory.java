/*
 * Builds EventDatabasePresenter instances for the dependency graph. Each get() constructs a new
 * presenter and then runs the members injector on it, which sets its repository field.
 */
package com.jaldavex.android.ui.library.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EventDatabasePresenterFactory
    implements Factory<EventDatabasePresenter> {
  private final MembersInjector<EventDatabasePresenter> membersInjector;

  public EventDatabasePresenterFactory(MembersInjector<EventDatabasePresenter> membersInjector) {  
    // Checked only when assertions are enabled, so otherwise a null injector is accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public EventDatabasePresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new EventDatabasePresenter());  
  }

  public static Factory<EventDatabasePresenter> newInstance(MembersInjector<EventDatabasePresenter> membersInjector) {
    return new EventDatabasePresenterFactory(membersInjector); 
  }

  @Override
  public EventDatabasePresenter get() {
    // Each lookup builds a fresh presenter; nothing is cached.
    return createPresenter();
  }
}
