/*
 * Dagger members injector for UserTaskFragment. It assigns a UserTaskPresenter from the provider
 * by calling BasePresenterFragment_MembersInjector.injectPresenter, and create is its factory.
 */
package com.jaldavex.android.ui.mine.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.UserTaskPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserTaskFragmentInjector implements MembersInjector<UserTaskFragment> {
  private final Provider<UserTaskPresenter> presenterProvider;

  public UserTaskFragmentInjector(Provider<UserTaskPresenter> presenterProvider) {
    // The null check holds only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserTaskFragment> create(
      Provider<UserTaskPresenter> presenterProvider) {
    return new UserTaskFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserTaskFragment instance) {
    // A null fragment throws NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
