/*
 * Injects a HomeIntegralPresenter by assigning modelProvider.get() directly to its package-private
 * model field, which works only because both classes share a package. A null presenter causes a
 * NullPointerException, and the constructor's null-provider assert runs only with assertions
 * enabled.
 */
package com.jaldavex.android.ui.home.presenter;

import dagger.MembersInjector;

import com.jaldavex.android.ui.home.model.HomeModel;

import javax.inject.Provider;

public final class HomeIntegralPresenterMembersInjector implements MembersInjector<HomeIntegralPresenter> {
  private final Provider<HomeModel> modelProvider;

  public HomeIntegralPresenterMembersInjector(Provider<HomeModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  @Override
  public void injectMembers(HomeIntegralPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static MembersInjector<HomeIntegralPresenter> create(Provider<HomeModel> modelProvider) {
    return new HomeIntegralPresenterMembersInjector(modelProvider);
  }
}
