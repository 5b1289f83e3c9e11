/*
 * Dagger members injector for NoticeFragment. injectMembers fills the presenter from the provider
 * through BasePresenterFragment_MembersInjector, and create is the static factory.
 */
package com.jaldavex.android.ui.mine.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.MultipleItemPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoticeFragmentInjector implements MembersInjector<NoticeFragment> {
  private final Provider<MultipleItemPresenter> presenterProvider;

  public NoticeFragmentInjector(Provider<MultipleItemPresenter> presenterProvider) {
    // The assert only runs when JVM assertions are enabled. Otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeFragment> create(
      Provider<MultipleItemPresenter> presenterProvider) {
    return new NoticeFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    if (instance == null) {
      // A null fragment fails at once rather than inside injectPresenter.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
