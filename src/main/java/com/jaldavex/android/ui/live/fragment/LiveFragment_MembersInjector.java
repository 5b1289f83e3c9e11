/*
 * Dagger members injector for LiveFragment that stores a VideoListPresenter provider and passes it
 * to BasePresenterFragment_MembersInjector, the fragment-side counterpart of the activity helper.
 */
package com.jaldavex.android.ui.live.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.live.presenter.VideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets the presenter on a LiveFragment through the base fragment
 * injector.
 */
public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<VideoListPresenter> presenterProvider;

  public LiveFragment_MembersInjector(Provider<VideoListPresenter> presenterProvider) {
    // Runs only when assertions are enabled, so a null provider is usually stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // A null target fails right away with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the shared base helper, so the fragment has no field of its own
    // for it.
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }

  /**
   * Shortcut for the constructor, taking the same single provider.
   */
  public static MembersInjector<LiveFragment> create(Provider<VideoListPresenter> presenterProvider) {
    return new LiveFragment_MembersInjector(presenterProvider);
  }
}
