/*
 * Injects a HomeHotFragment with a HomePresenter through Dagger's MembersInjector. The stored
 * provider is passed, along with the fragment, to the shared base-fragment presenter injector.
 */
package com.jaldavex.android.ui.home.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.home.presenter.HomePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeHotFragmentMembersInjector implements MembersInjector<HomeHotFragment> {
  private final Provider<HomePresenter> mHomePresenterProvider;

  public HomeHotFragmentMembersInjector(Provider<HomePresenter> mHomePresenterProvider) {
    // The assert is checked only with JVM assertions enabled; without them a null provider is
    // kept.
    assert mHomePresenterProvider != null;
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  public static MembersInjector<HomeHotFragment> create(Provider<HomePresenter> mHomePresenterProvider) {
      return new HomeHotFragmentMembersInjector(mHomePresenterProvider);
  }

  @Override
  public void injectMembers(HomeHotFragment instance) {
    // A null fragment is rejected at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, mHomePresenterProvider);
  }
}
