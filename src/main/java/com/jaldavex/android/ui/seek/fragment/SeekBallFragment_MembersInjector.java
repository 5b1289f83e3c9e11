/*
 * Dagger members injector for SeekBallFragment. It holds a Provider of SeekBallPresenter and, on
 * injectMembers, delegates to the base presenter-fragment injector after rejecting a null fragment
 * with a NullPointerException.
 */
package com.jaldavex.android.ui.seek.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.seek.presenter.SeekBallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekBallFragment_MembersInjector implements MembersInjector<SeekBallFragment> {
  private final Provider<SeekBallPresenter> provider;

  public SeekBallFragment_MembersInjector(Provider<SeekBallPresenter> provider) {
    // This check only fires with JVM assertions enabled; without them a null provider is kept.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SeekBallFragment> create(Provider<SeekBallPresenter> provider) {
    return new SeekBallFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SeekBallFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, provider);
  }
}
