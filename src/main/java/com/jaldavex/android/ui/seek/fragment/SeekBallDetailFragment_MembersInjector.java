/*
 * Dagger members injector for SeekBallDetailFragment. It keeps a Provider of DetailPresenter, and
 * injectMembers passes the fragment and that provider to the base presenter-fragment injector. A
 * null fragment is rejected with a NullPointerException before anything is injected.
 */
package com.jaldavex.android.ui.seek.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.seek.presenter.DetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekBallDetailFragment_MembersInjector implements MembersInjector<SeekBallDetailFragment> {
  private final Provider<DetailPresenter> provider;

  public SeekBallDetailFragment_MembersInjector(Provider<DetailPresenter> provider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored as
    // is.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SeekBallDetailFragment> create(Provider<DetailPresenter> provider) {
    return new SeekBallDetailFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SeekBallDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, provider);
  }
}
