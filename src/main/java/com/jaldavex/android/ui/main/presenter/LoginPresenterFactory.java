/*
 * Builds a LoginPresenter for Dagger on each get(). An AccountService is taken from its provider
 * for the constructor, then the members injector runs on the result. Nothing is cached, so each
 * call gives a new presenter, which also reads the push device id afresh.
 */
package com.jaldavex.android.ui.main.presenter;

import com.jaldavex.android.ui.api.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<AccountService> repositoryProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<AccountService> repositoryProvider) {
    // Active only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<AccountService> repositoryProvider) {
    return new LoginPresenterFactory(
        membersInjector, repositoryProvider);
  }

  public LoginPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new LoginPresenter(repositoryProvider.get()));
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
