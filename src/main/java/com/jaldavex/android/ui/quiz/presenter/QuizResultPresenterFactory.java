/*
 * Supplies QuizResultPresenter instances for Dagger. Each get call creates one from the MatchApi
 * provider and applies the members injector before returning it.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.ui.api.MatchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class QuizResultPresenterFactory implements Factory<QuizResultPresenter> {
  private final MembersInjector<QuizResultPresenter> quizResultPresenterMembersInjector;

  private final Provider<MatchApi> modelProvider;

  public QuizResultPresenterFactory(
      MembersInjector<QuizResultPresenter> quizResultPresenterMembersInjector,
      Provider<MatchApi> modelProvider) {
    // These asserts take effect only when JVM assertions are enabled.
    assert quizResultPresenterMembersInjector != null;
    this.quizResultPresenterMembersInjector = quizResultPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuizResultPresenter get() {
    // injectMembers runs after the constructor, so injected members are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        quizResultPresenterMembersInjector, new QuizResultPresenter(modelProvider.get()));
  }

  /**
   * Returns a new factory holding the given injector and provider.
   */
  public static Factory<QuizResultPresenter> create(
      MembersInjector<QuizResultPresenter> quizResultPresenterMembersInjector,
      Provider<MatchApi> modelProvider) {
    return new QuizResultPresenterFactory(quizResultPresenterMembersInjector, modelProvider);
  }
}
