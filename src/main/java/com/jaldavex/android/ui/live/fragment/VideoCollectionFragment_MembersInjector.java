/*
 * Injects the presenter into a VideoCollectionFragment for Dagger by passing its presenter
 * provider to the base fragment's shared injectPresenter helper.
 */
package com.jaldavex.android.ui.live.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.live.presenter.VideoCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCollectionFragment_MembersInjector implements MembersInjector<VideoCollectionFragment> {
  private final Provider<VideoCollectionPresenter> presenterProvider;

  public VideoCollectionFragment_MembersInjector(Provider<VideoCollectionPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled, so otherwise a null provider is not
    // caught here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VideoCollectionFragment instance) {
    if (instance == null) {
      // Injecting into null fails here with a clear message.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<VideoCollectionFragment> create(
      Provider<VideoCollectionPresenter> presenterProvider) {
    return new VideoCollectionFragment_MembersInjector(presenterProvider);
  }
}
