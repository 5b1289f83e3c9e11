/*
 * Dagger factory for AdvertPresenter. Each get() call pulls a HomeService and a HomeModel from
 * their providers, passes them to the constructor, then runs the members injector on the new
 * object. No instance is cached, so every call yields a fresh presenter with its countdown length
 * read anew.
 */
package com.jaldavex.android.ui.main.presenter;

import com.jaldavex.android.ui.api.HomeService;
import com.jaldavex.android.ui.home.model.HomeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdvertPresenterFactory implements Factory {
  private final MembersInjector<AdvertPresenter> membersInjector;

  private final Provider<HomeService> advertModelProvider;

  private final Provider<HomeModel> homeModelProvider;

  public AdvertPresenterFactory(
      MembersInjector<AdvertPresenter> membersInjector,
      Provider<HomeService> advertModelProvider,
      Provider<HomeModel> homeModelProvider) {
    // These asserts check anything only when Java assertions are enabled; otherwise a null
    // provider shows up later, on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert advertModelProvider != null;
    this.advertModelProvider = advertModelProvider;
    assert homeModelProvider != null;
    this.homeModelProvider = homeModelProvider;
  }

  public static Factory<AdvertPresenter> create(
      MembersInjector<AdvertPresenter> membersInjector,
      Provider<HomeService> advertModelProvider,
      Provider<HomeModel> homeModelProvider) {
    return new AdvertPresenterFactory(membersInjector, advertModelProvider, homeModelProvider);
  }

  public AdvertPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AdvertPresenter(advertModelProvider.get(), homeModelProvider.get()));
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
