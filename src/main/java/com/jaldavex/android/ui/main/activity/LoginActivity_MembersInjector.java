/*
 * Supplies a LoginActivity with its LoginPresenter by passing the stored provider to the shared
 * BasePresenterActivity injector.
 */
package com.jaldavex.android.ui.main.activity;

import com.jaldavex.android.base.activity.BasePresenterActivity_MembersInjector;
import com.jaldavex.android.ui.main.presenter.LoginPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  /**
   * Kept for the injector's lifetime and passed on at each injection.
   */
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    // Runs only when Java assertions are enabled; otherwise a null provider is stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
