package com.jaldavex.android.ui.comment.presenter;

import com.jaldavex.android.ui.comment.model.CommentModel;

/**
 * Each b() call builds a new CommentPresenter with a fresh model from modelProvider, then injects
 * its members.
 */
public final class CommentPresenterProvider implements b.a.b_2 {

  private final b.a_2<CommentPresenter> presenterInjector;

  private final javax.a.a_2<CommentModel> modelProvider;

  public CommentPresenterProvider(
      b.a_2<CommentPresenter> presenterInjector,
      javax.a.a_2<CommentModel> modelProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static b.a.b_2<CommentPresenter> create(b.a_2<CommentPresenter> presenterInjector,
      javax.a.a_2<CommentModel> modelProvider) {
    return new CommentPresenterProvider(presenterInjector, modelProvider);
  }

  public CommentPresenter provideService() {
    // The model is passed to the constructor before the injector runs, so the presenter has its
    // model when injection starts.
    return b.a.c_2.a(presenterInjector, new CommentPresenter(modelProvider.b()));
  }

  @Override
  public Object b() {
    return provideService();
  }
}
