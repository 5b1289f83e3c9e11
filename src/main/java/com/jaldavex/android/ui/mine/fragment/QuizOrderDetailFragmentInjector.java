/*
 * Dagger members injector for QuizOrderDetailFragment. create builds it, and injectMembers assigns
 * a QuizOrderDetailPresenter from the provider using the shared base-fragment injection helper.
 */
package com.jaldavex.android.ui.mine.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.QuizOrderDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuizOrderDetailFragmentInjector
    implements MembersInjector<QuizOrderDetailFragment> {
  private final Provider<QuizOrderDetailPresenter> presenterProvider;

  public QuizOrderDetailFragmentInjector(Provider<QuizOrderDetailPresenter> presenterProvider) {
    // The assert is skipped unless assertions are enabled, so the constructor does not otherwise
    // reject a null provider.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuizOrderDetailFragment> create(
      Provider<QuizOrderDetailPresenter> presenterProvider) {
    return new QuizOrderDetailFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuizOrderDetailFragment instance) {
    // A null target throws NullPointerException, so the presenter provider is never consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
