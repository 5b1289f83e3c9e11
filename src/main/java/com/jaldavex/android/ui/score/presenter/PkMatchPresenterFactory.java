/*
 * Each get() builds a new PkMatchPresenter and runs its members injector to set the service field.
 * It then returns the presenter as an Object.
 */
package com.jaldavex.android.ui.score.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PkMatchPresenterFactory implements Factory {
  private final MembersInjector<PkMatchPresenter> membersInjector;
  public PkMatchPresenterFactory(MembersInjector<PkMatchPresenter> membersInjector) {
    // This runs only with assertions enabled. A null injector otherwise fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PkMatchPresenter> create(MembersInjector<PkMatchPresenter> membersInjector) {
    return new PkMatchPresenterFactory(membersInjector);
  }

  public PkMatchPresenter providePresenter() {
    return MembersInjectors.injectMembers(membersInjector, new PkMatchPresenter());
  }
  @Override
  public  Object get() {
    return providePresenter();
  }
}
