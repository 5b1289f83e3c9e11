/*
 * Injects a user service from its provider into a SettingPresenter's model field; each injection
 * pulls a new value from the provider.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRepositoryProvider_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<UserService> repoProvider;

  public UserRepositoryProvider_MembersInjector(Provider<UserService> repoProvider) {
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<SettingPresenter> create(Provider<UserService> repoProvider) {
    return new UserRepositoryProvider_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // A null target throws before the provider is touched, so no service is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = repoProvider.get();
  }
}
