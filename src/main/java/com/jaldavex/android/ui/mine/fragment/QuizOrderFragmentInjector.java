/*
 * Dagger members injector for QuizOrderFragment. It assigns a QuizOrderPresenter from its provider
 * through BasePresenterFragment_MembersInjector.injectPresenter, and create is the factory used to
 * obtain it.
 */
package com.jaldavex.android.ui.mine.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.QuizOrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuizOrderFragmentInjector implements MembersInjector<QuizOrderFragment> {
  private final Provider<QuizOrderPresenter> presenterProvider;

  public QuizOrderFragmentInjector(Provider<QuizOrderPresenter> presenterProvider) {
    // This is enforced only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuizOrderFragment> create(
      Provider<QuizOrderPresenter> presenterProvider) {
    return new QuizOrderFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuizOrderFragment instance) {
    if (instance == null) {
      // A null fragment raises NullPointerException instead of being skipped.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
