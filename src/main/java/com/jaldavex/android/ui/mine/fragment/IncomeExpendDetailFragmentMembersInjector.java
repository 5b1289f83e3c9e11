/*
 * Provides the IncomeDetailPresenter for an IncomeExpendDetailFragment: the provider passed to
 * create or the constructor is stored, and injectMembers null-checks the fragment before handing
 * both to the common BasePresenterFragment injection helper.
 */
package com.jaldavex.android.ui.mine.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.IncomeDetailPresenter;

import javax.inject.Provider;

public final class IncomeExpendDetailFragmentMembersInjector implements MembersInjector<IncomeExpendDetailFragment> {
  private final Provider<IncomeDetailPresenter> presenterProvider;

  public IncomeExpendDetailFragmentMembersInjector(Provider<IncomeDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncomeExpendDetailFragment> create(
      Provider<IncomeDetailPresenter> presenterProvider) {
    return new IncomeExpendDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncomeExpendDetailFragment instance) {
    // A null fragment stops here with a NullPointerException that names the cause, before the
    // shared helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
