/*
 * Injects a HomeMainFragment with a TagPresenter through Dagger's MembersInjector. The stored
 * provider and the fragment go to the shared base-fragment presenter injector.
 */
package com.jaldavex.android.ui.home.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.home.presenter.TagPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeMainFragmentMembersInjector implements MembersInjector<HomeMainFragment> {
  private final Provider<TagPresenter> mTagPresenterProvider;

  public HomeMainFragmentMembersInjector(Provider<TagPresenter> mTagPresenterProvider) {
    // The assert runs only with JVM assertions enabled, so a null provider may still be stored.
    assert mTagPresenterProvider != null;
    this.mTagPresenterProvider = mTagPresenterProvider;
  }

  public static MembersInjector<HomeMainFragment> create(Provider<TagPresenter> mTagPresenterProvider) {
      return new HomeMainFragmentMembersInjector(mTagPresenterProvider);
  }

  @Override
  public void injectMembers(HomeMainFragment instance) {
    // A null fragment is rejected at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, mTagPresenterProvider);
  }
}
