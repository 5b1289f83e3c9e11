/*
 * Supplies a SplashActivity with its AdvertPresenter by passing the stored provider to the shared
 * BasePresenterActivity injector.
 */
package com.jaldavex.android.ui.main.activity;

import com.jaldavex.android.base.activity.BasePresenterActivity_MembersInjector;
import com.jaldavex.android.ui.main.presenter.AdvertPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Kept for the injector's lifetime and passed on at each injection.
   */
  private final Provider<AdvertPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<AdvertPresenter> presenterProvider) {
    // Runs only when Java assertions are enabled; otherwise a null provider is stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<AdvertPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
