/*
 * Builds EventByNamePresenter instances for the dependency graph. Each get() creates a new
 * presenter with the no-argument constructor, then runs the members injector on it, which fills in
 * the repository field.
 */
package com.jaldavex.android.ui.library.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EventByNamePresenterFactory
    implements Factory<EventByNamePresenter> {
  private final MembersInjector<EventByNamePresenter> membersInjector;

  public EventByNamePresenterFactory(MembersInjector<EventByNamePresenter> membersInjector) {  
    // Checked only when assertions are enabled, so otherwise a null injector is accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public EventByNamePresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new EventByNamePresenter());  
  }

  public static Factory<EventByNamePresenter> newInstance(MembersInjector<EventByNamePresenter> membersInjector) {
    return new EventByNamePresenterFactory(membersInjector); 
  }

  @Override
  public EventByNamePresenter get() {
    // Each lookup builds a fresh presenter; nothing is cached.
    return createPresenter();
  }
}
