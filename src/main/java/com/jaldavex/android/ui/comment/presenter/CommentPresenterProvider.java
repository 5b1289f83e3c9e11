/*
 * Dagger factory for CommentPresenter that needs both a member injector and a CommentModel
 * provider.
 */
package com.jaldavex.android.ui.comment.presenter;

import com.jaldavex.android.ui.comment.model.CommentModel;

/**
 * Each get() call builds a new CommentPresenter with a fresh model from modelProvider, then injects
 * its members.
 */
public final class CommentPresenterProvider implements dagger.internal.Factory {

  private final dagger.MembersInjector<CommentPresenter> presenterInjector;

  private final javax.inject.Provider<CommentModel> modelProvider;

  public CommentPresenterProvider(
      dagger.MembersInjector<CommentPresenter> presenterInjector,
      javax.inject.Provider<CommentModel> modelProvider) {
    // Both asserts run only when assertions are enabled; without them a null modelProvider is
    // stored and fails on the first get().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static dagger.internal.Factory<CommentPresenter> create(dagger.MembersInjector<CommentPresenter> presenterInjector,
      javax.inject.Provider<CommentModel> modelProvider) {
    return new CommentPresenterProvider(presenterInjector, modelProvider);
  }

  public CommentPresenter provideService() {
    // The model is taken first for the constructor, and member injection runs only afterwards, so
    // injected fields are not set while the constructor runs.
    return dagger.internal.MembersInjectors.injectMembers(presenterInjector, new CommentPresenter(modelProvider.get()));
  }

  @Override
  public Object get() {
    return provideService();
  }
}
