/*
 * Builds EventSeasonListPresenter instances. Each get() constructs a new presenter and then runs
 * the members injector on it to fill in the repository field before the presenter is handed out.
 */
package com.jaldavex.android.ui.library.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EventSeasonListPresenterFactory
    implements Factory<EventSeasonListPresenter> {
  private final MembersInjector<EventSeasonListPresenter> membersInjector;

  public EventSeasonListPresenterFactory(MembersInjector<EventSeasonListPresenter> membersInjector) {  
    // Checked only when assertions are enabled, so otherwise a null injector is accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public EventSeasonListPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new EventSeasonListPresenter());  
  }

  public static Factory<EventSeasonListPresenter> newInstance(MembersInjector<EventSeasonListPresenter> membersInjector) {
    return new EventSeasonListPresenterFactory(membersInjector); 
  }

  @Override
  public EventSeasonListPresenter get() {
    // Each lookup builds a fresh presenter; nothing is cached.
    return createPresenter();
  }
}
