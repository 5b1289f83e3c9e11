/*
 * Supplies an AddressManageFragment with an AddressPresenter provider: create or the constructor
 * keeps the provider, and each injectMembers call checks the fragment for null before passing it
 * and the provider to the shared injectPresenter helper.
 */
package com.jaldavex.android.ui.mine.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.AddressPresenter;

import javax.inject.Provider;

public final class AddressManageFragmentMembersInjector implements MembersInjector<AddressManageFragment> {
  private final Provider<AddressPresenter> presenterProvider;

  public AddressManageFragmentMembersInjector(Provider<AddressPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressManageFragment> create(
      Provider<AddressPresenter> presenterProvider) {
    return new AddressManageFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressManageFragment instance) {
    // A null fragment fails at once with a NullPointerException instead of reaching the shared
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
