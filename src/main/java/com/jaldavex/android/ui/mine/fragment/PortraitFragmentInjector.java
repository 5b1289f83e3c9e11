/*
 * Dagger members injector for PortraitFragment. It sets the fragment's ImagePresenter from the
 * provider by delegating to BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.jaldavex.android.ui.mine.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.ImagePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PortraitFragmentInjector implements MembersInjector<PortraitFragment> {
  private final Provider<ImagePresenter> presenterProvider;

  public PortraitFragmentInjector(Provider<ImagePresenter> presenterProvider) {
    // The check runs only when JVM assertions are on, so a null provider can still be stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PortraitFragment> create(
      Provider<ImagePresenter> presenterProvider) {
    return new PortraitFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PortraitFragment instance) {
    // A null instance is rejected with NullPointerException before any presenter is created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
