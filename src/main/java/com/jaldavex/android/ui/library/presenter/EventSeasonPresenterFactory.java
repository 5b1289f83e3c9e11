/*
 * Builds EventSeasonPresenter instances for the dependency graph. Each get() constructs a new
 * presenter and then runs the members injector on it, which sets the repository field.
 */
package com.jaldavex.android.ui.library.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EventSeasonPresenterFactory
    implements Factory<EventSeasonPresenter> {
  private final MembersInjector<EventSeasonPresenter> membersInjector;

  public EventSeasonPresenterFactory(MembersInjector<EventSeasonPresenter> membersInjector) {  
    // Checked only when assertions are enabled, so otherwise a null injector is accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public EventSeasonPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new EventSeasonPresenter());  
  }

  public static Factory<EventSeasonPresenter> newInstance(MembersInjector<EventSeasonPresenter> membersInjector) {
    return new EventSeasonPresenterFactory(membersInjector); 
  }

  @Override
  public EventSeasonPresenter get() {
    // Each lookup builds a fresh presenter; nothing is cached.
    return createPresenter();
  }
}
