/*
 * Gives a MiniAppGiftFragment a PasswordPresenter provider. The provider is fixed when create or
 * the constructor runs, and each injectMembers call null-checks the fragment and passes both to
 * the base presenter-fragment injector.
 */
package com.jaldavex.android.ui.mine.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.PasswordPresenter;

import javax.inject.Provider;

public final class MiniAppGiftFragmentMembersInjector implements MembersInjector<MiniAppGiftFragment> {
  private final Provider<PasswordPresenter> presenterProvider;

  public MiniAppGiftFragmentMembersInjector(Provider<PasswordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MiniAppGiftFragment> create(
      Provider<PasswordPresenter> presenterProvider) {
    return new MiniAppGiftFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MiniAppGiftFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same provider is reused on every call, so whether each fragment gets a new presenter
    // depends on that provider.
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
