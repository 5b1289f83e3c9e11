/*
 * Sets the model field of a TagPresenter from a Provider of HomeModel, drawing a value from the
 * provider on each injectMembers call, so whether presenters share a HomeModel depends on that
 * provider. A null presenter throws NullPointerException, and the constructor's assert runs only
 * with assertions enabled.
 */
package com.jaldavex.android.ui.home.presenter;

import dagger.MembersInjector;

import com.jaldavex.android.ui.home.model.HomeModel;

import javax.inject.Provider;

public final class HomeBannerPresenterMembersInjector
    implements MembersInjector<TagPresenter> {
  private final Provider<HomeModel> modelProvider;

  public HomeBannerPresenterMembersInjector(Provider<HomeModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TagPresenter> create(Provider<HomeModel> modelProvider) {
    return new HomeBannerPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TagPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }
}
