/*
 * Injects a HomeNewsFragment with a HomeNewsForesightPresenter through Dagger's MembersInjector.
 * It stores one provider and hands it, with the fragment, to the shared base-fragment presenter
 * injector.
 */
package com.jaldavex.android.ui.home.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.home.presenter.HomeNewsForesightPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeNewsFragmentMembersInjector implements MembersInjector<HomeNewsFragment> {
  private final Provider<HomeNewsForesightPresenter> mHomeNewsForesightPresenterProvider;

  public HomeNewsFragmentMembersInjector(
      Provider<HomeNewsForesightPresenter> mHomeNewsForesightPresenterProvider) {
    // Only enforced when JVM assertions are enabled; otherwise a null provider is kept.
    assert mHomeNewsForesightPresenterProvider != null;
    this.mHomeNewsForesightPresenterProvider = mHomeNewsForesightPresenterProvider;
  }

  public static MembersInjector<HomeNewsFragment> create(
      Provider<HomeNewsForesightPresenter> mHomeNewsForesightPresenterProvider) {
      return new HomeNewsFragmentMembersInjector(mHomeNewsForesightPresenterProvider);
  }

  @Override
  public void injectMembers(HomeNewsFragment instance) {
    // A null fragment is rejected before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(
        instance, mHomeNewsForesightPresenterProvider);
  }
}
