/*
 * Wires a PhoneBindPresenter provider into a BindPhoneFragment. The provider given to create or
 * the constructor is kept for the injector's life, and injectMembers forwards it with the fragment
 * to BasePresenterFragment_MembersInjector after a null check.
 */
package com.jaldavex.android.ui.mine.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.PhoneBindPresenter;

import javax.inject.Provider;

public final class BindPhoneFragmentMembersInjector implements MembersInjector<BindPhoneFragment> {
  private final Provider<PhoneBindPresenter> presenterProvider;

  public BindPhoneFragmentMembersInjector(Provider<PhoneBindPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindPhoneFragment> create(
      Provider<PhoneBindPresenter> presenterProvider) {
    return new BindPhoneFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not an instance, so the shared helper decides when to obtain
    // the presenter.
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
