/*
 * Creates a new HomeNewsForesightPresenter on every get() through its package-private no-argument
 * constructor, runs the stored MembersInjector on it and returns that same object, so callers only
 * receive presenters that have been through injection. The static create just wraps the injector
 * in a new factory.
 */
package com.jaldavex.android.ui.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * 赛事新闻以及赛事预判的的工厂类
 */
public final class HomeNewsForesightPresenterFactory implements Factory<HomeNewsForesightPresenter> {
  private final MembersInjector<HomeNewsForesightPresenter> membersInjector;

  public HomeNewsForesightPresenterFactory(MembersInjector<HomeNewsForesightPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeNewsForesightPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new HomeNewsForesightPresenter());
  }

  public static Factory<HomeNewsForesightPresenter> create(MembersInjector<HomeNewsForesightPresenter> membersInjector) {
    return new HomeNewsForesightPresenterFactory(membersInjector);
  }
}
