/*
 * Supplies PhoneBindPresenter instances built with the no-argument constructor. The members
 * injector then fills the two service fields, which otherwise stay null.
 */
package com.jaldavex.android.ui.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PhoneBindPresenter_Factory implements Factory<PhoneBindPresenter> {
  private final MembersInjector<PhoneBindPresenter> membersInjector;

  public PhoneBindPresenter_Factory(MembersInjector<PhoneBindPresenter> membersInjector) {
    // The assert checks only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PhoneBindPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PhoneBindPresenter());
  }

  public static Factory<PhoneBindPresenter> create(
      MembersInjector<PhoneBindPresenter> membersInjector) {
    return new PhoneBindPresenter_Factory(membersInjector);
  }
}
