/*
 * Assigns the account and user services into a PhoneBindPresenter's package-visible fields,
 * pulling fresh values from the two providers on each injection.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.AccountService;
import com.jaldavex.android.ui.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindPresenter_MembersInjector implements MembersInjector<PhoneBindPresenter> {
  private final Provider<AccountService> bindRepoProvider;
  private final Provider<UserService> userRepoProvider;

  public PhoneBindPresenter_MembersInjector(
      Provider<AccountService> bindRepoProvider, Provider<UserService> userRepoProvider) {
    assert bindRepoProvider != null;
    this.bindRepoProvider = bindRepoProvider;
    assert userRepoProvider != null;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<PhoneBindPresenter> create(
      Provider<AccountService> bindRepoProvider, Provider<UserService> userRepoProvider) {
    return new PhoneBindPresenter_MembersInjector(bindRepoProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(PhoneBindPresenter instance) {
    // A null target fails fast with an explicit message before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are overwritten on every call, so injecting the same presenter twice replaces
    // both services.
    instance.bindRepository = bindRepoProvider.get();
    instance.userRepository = userRepoProvider.get();
  }
}
