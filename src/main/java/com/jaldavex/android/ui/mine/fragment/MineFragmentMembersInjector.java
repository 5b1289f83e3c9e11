/*
 * Injects a MinePresenter provider into a MineFragment: create or the constructor keeps the
 * provider, and injectMembers, after refusing a null fragment, passes the fragment and the
 * provider to the shared base-fragment helper.
 */
package com.jaldavex.android.ui.mine.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.MinePresenter;

import javax.inject.Provider;

public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  public MineFragmentMembersInjector(Provider<MinePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider) {
    return new MineFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over as is, not a presenter instance created here.
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
