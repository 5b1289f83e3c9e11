/*
 * Dagger members injector for SeekBallHistoryFragment. It stores a Provider of HistoryPresenter
 * and, on injectMembers, hands the fragment and provider to the base presenter-fragment injector.
 * A null fragment throws NullPointerException before that call.
 */
package com.jaldavex.android.ui.seek.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.seek.presenter.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekBallHistoryFragment_MembersInjector implements MembersInjector<SeekBallHistoryFragment> {
  private final Provider<HistoryPresenter> provider;

  public SeekBallHistoryFragment_MembersInjector(Provider<HistoryPresenter> provider) {
    // This is active only when JVM assertions are on; otherwise a null provider is stored without
    // complaint.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SeekBallHistoryFragment> create(Provider<HistoryPresenter> provider) {
    return new SeekBallHistoryFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SeekBallHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, provider);
  }
}
