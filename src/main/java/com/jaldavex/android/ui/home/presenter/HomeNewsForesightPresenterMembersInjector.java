/*
 * Sets the package-private model field of HomeNewsForesightPresenter from a HomeModel provider,
 * calling get() once per injected presenter, so whether presenters share a model depends on that
 * provider. A null presenter throws NullPointerException; the constructor's provider check is an
 * assert and is skipped unless assertions are enabled.
 */
package com.jaldavex.android.ui.home.presenter;

import dagger.MembersInjector;

import com.jaldavex.android.ui.home.model.HomeModel;

import javax.inject.Provider;

public final class HomeNewsForesightPresenterMembersInjector implements MembersInjector<HomeNewsForesightPresenter> {
  private final Provider<HomeModel> modelProvider;

  public HomeNewsForesightPresenterMembersInjector(Provider<HomeModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  @Override
  public void injectMembers(HomeNewsForesightPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static MembersInjector<HomeNewsForesightPresenter> create(Provider<HomeModel> modelProvider) {
    return new HomeNewsForesightPresenterMembersInjector(modelProvider);
  }
}
