/*
 * Builds HomeRoundPresenter instances for Dagger. Each get() calls the package-private
 * constructor, runs the stored MembersInjector on the new object so its members are injected, and
 * returns it, so no two calls share a presenter or its disposable state.
 */
package com.jaldavex.android.ui.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeRoundPresenterFactory implements Factory<HomeRoundPresenter> {
  private final MembersInjector<HomeRoundPresenter> membersInjector;

  public HomeRoundPresenterFactory(MembersInjector<HomeRoundPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeRoundPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new HomeRoundPresenter());
  }

  public static Factory<HomeRoundPresenter> create(MembersInjector<HomeRoundPresenter> membersInjector) {
    return new HomeRoundPresenterFactory(membersInjector);
  }
}
