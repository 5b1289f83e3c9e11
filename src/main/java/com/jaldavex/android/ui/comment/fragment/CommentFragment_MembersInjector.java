/*
 * Fills a CommentFragment's injected members by passing its presenter provider to the shared
 * BasePresenterFragment_MembersInjector, so the presenter is set the same way as in other
 * presenter fragments. The constructor and create both build it from that provider. injectMembers
 * rejects a null fragment with a NullPointerException.
 */
package com.jaldavex.android.ui.comment.fragment;

import dagger.MembersInjector;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.comment.presenter.CommentPresenter;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentPresenter> presenterProvider;

  public CommentFragment_MembersInjector(Provider<CommentPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.<CommentPresenter>injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<CommentFragment> create(Provider<CommentPresenter> presenterProvider) {
    return new CommentFragment_MembersInjector(presenterProvider);
  }
}
