/*
 * Builds UserTaskPresenter instances with a user service from the provider, then applies the
 * members injector to each before returning it.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserTaskPresenter_Factory implements Factory<UserTaskPresenter> {
  private final MembersInjector<UserTaskPresenter> membersInjector;
  private final Provider<UserService> repoProvider;

  public UserTaskPresenter_Factory(
      MembersInjector<UserTaskPresenter> membersInjector, Provider<UserService> repoProvider) {
    // With assertions disabled these checks do nothing, and a null provider fails later when get
    // calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public UserTaskPresenter get() {
    // Every call makes a new presenter around a freshly provided user service.
    return MembersInjectors.injectMembers(
        membersInjector, new UserTaskPresenter(repoProvider.get()));
  }

  public static Factory<UserTaskPresenter> create(
      MembersInjector<UserTaskPresenter> membersInjector, Provider<UserService> repoProvider) {
    return new UserTaskPresenter_Factory(membersInjector, repoProvider);
  }
}
