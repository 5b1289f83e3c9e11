/*
 * Injects an AddressPresenter provider into an AddressAddFragment: create or the constructor
 * stores the provider, and injectMembers rejects a null fragment, then hands the fragment and the
 * provider to BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.jaldavex.android.ui.mine.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.AddressPresenter;

import javax.inject.Provider;

public final class AddressAddFragmentMembersInjector implements MembersInjector<AddressAddFragment> {
  private final Provider<AddressPresenter> presenterProvider;

  public AddressAddFragmentMembersInjector(Provider<AddressPresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressAddFragment> create(Provider<AddressPresenter> presenterProvider) {
    return new AddressAddFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressAddFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
