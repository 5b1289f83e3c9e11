/*
 * Dagger members injector for UserFragment. injectMembers gives it an AccountPresenter from the
 * provider via the shared base-fragment helper, and create constructs the injector.
 */
package com.jaldavex.android.ui.mine.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.AccountPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserFragmentInjector implements MembersInjector<UserFragment> {
  private final Provider<AccountPresenter> presenterProvider;

  public UserFragmentInjector(Provider<AccountPresenter> presenterProvider) {
    // This has no effect unless JVM assertions are turned on.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserFragment> create(Provider<AccountPresenter> presenterProvider) {
    return new UserFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // A null instance is refused with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
