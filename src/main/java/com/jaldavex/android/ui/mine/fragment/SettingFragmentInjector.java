/*
 * Dagger members injector for SettingFragment. injectMembers sets a SettingPresenter taken from
 * the provider via BasePresenterFragment_MembersInjector, and create is the static entry point.
 */
package com.jaldavex.android.ui.mine.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.SettingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingFragmentInjector implements MembersInjector<SettingFragment> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettingFragmentInjector(Provider<SettingPresenter> presenterProvider) {
    // Only checked when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<SettingPresenter> presenterProvider) {
    return new SettingFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A null instance throws NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
