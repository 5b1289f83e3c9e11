/*
 * Dagger members injector for SeekBallResultFragment. It holds a Provider of ListPresenter, and
 * injectMembers passes the fragment and provider to the base presenter-fragment injector. A null
 * fragment is rejected with a NullPointerException first.
 */
package com.jaldavex.android.ui.seek.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.seek.presenter.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekBallResultFragment_MembersInjector implements MembersInjector<SeekBallResultFragment> {
  private final Provider<ListPresenter> provider;

  public SeekBallResultFragment_MembersInjector(Provider<ListPresenter> provider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider is stored unchanged.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SeekBallResultFragment> create(Provider<ListPresenter> provider) {
    return new SeekBallResultFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SeekBallResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, provider);
  }
}
