/*
 * Produces TagPresenter objects for Dagger: each get() creates a new TagPresenter, passes it
 * through the stored MembersInjector so its injected members are filled, and returns it. Nothing
 * is cached, so every call yields a distinct presenter.
 */
package com.jaldavex.android.ui.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeBannerPresenterFactory implements Factory<TagPresenter> {
  private final MembersInjector<TagPresenter> membersInjector;

  public HomeBannerPresenterFactory(MembersInjector<TagPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TagPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TagPresenter());
  }

  public static Factory<TagPresenter> create(MembersInjector<TagPresenter> membersInjector) {
    return new HomeBannerPresenterFactory(membersInjector);
  }
}
