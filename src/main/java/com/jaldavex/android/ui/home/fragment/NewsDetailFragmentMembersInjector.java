/*
 * Injects a NewsDetailFragment with a NewsPresenter through Dagger's MembersInjector. The stored
 * provider and the fragment go to the shared base-fragment presenter injector.
 */
package com.jaldavex.android.ui.home.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.home.presenter.NewsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsDetailFragmentMembersInjector implements MembersInjector<NewsDetailFragment> {
  private final Provider<NewsPresenter> mNewsPresenterProvider;

  public NewsDetailFragmentMembersInjector(Provider<NewsPresenter> mNewsPresenterProvider) {
    // Enforced only when JVM assertions are enabled, so a null provider may still be stored.
    assert mNewsPresenterProvider != null;
    this.mNewsPresenterProvider = mNewsPresenterProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(
      Provider<NewsPresenter> mNewsPresenterProvider) {
      return new NewsDetailFragmentMembersInjector(mNewsPresenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    // A null fragment is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, mNewsPresenterProvider);
  }
}
