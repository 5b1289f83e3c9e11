/*
 * Dagger factory for HomeIntegralPresenter. get() can call the package-private constructor because
 * this class is in the same package, then it runs the stored MembersInjector so injected members
 * are filled before the presenter is returned. A new presenter is built on every call.
 */
package com.jaldavex.android.ui.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeIntegralPresenterFactory implements Factory<HomeIntegralPresenter> {
  private final MembersInjector<HomeIntegralPresenter> membersInjector;

  public HomeIntegralPresenterFactory(MembersInjector<HomeIntegralPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeIntegralPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new HomeIntegralPresenter());
  }

  public static Factory<HomeIntegralPresenter> create(MembersInjector<HomeIntegralPresenter> membersInjector) {
    return new HomeIntegralPresenterFactory(membersInjector);
  }
}
