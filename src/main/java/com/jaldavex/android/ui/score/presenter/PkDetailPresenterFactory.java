/*
 * Each get() constructs a new PkDetailPresenter and passes it through the members injector, which
 * sets its service field. It then returns the presenter as an Object through the raw Factory type.
 */
package com.jaldavex.android.ui.score.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PkDetailPresenterFactory implements Factory {
  private final MembersInjector<PkDetailPresenter> membersInjector;
  public PkDetailPresenterFactory(MembersInjector<PkDetailPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PkDetailPresenter> create(MembersInjector<PkDetailPresenter> membersInjector) {
    return new PkDetailPresenterFactory(membersInjector);
  }

  public PkDetailPresenter providePresenter() {
    // The injector runs on the new instance, and that same instance is returned.
    return MembersInjectors.injectMembers(membersInjector, new PkDetailPresenter());
  }
  @Override
  public  Object get() {
    return providePresenter();
  }
}
