package com.jaldavex.android.ui.seek.presenter;

import com.jaldavex.android.ui.seek.repository.SeekRepository;

/**
 * Sets the repository field of a SeekBallPresenter from the provider.
 */
public final class SeekBallPresenterMembersInjector implements b.a_2<SeekBallPresenter> {
  private final javax.a.a_2<SeekRepository> repositoryProvider;

  public SeekBallPresenterMembersInjector(javax.a.a_2<SeekRepository> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void a(SeekBallPresenter instance) {
    // A null target fails fast with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup per injected instance.
    instance.repository = repositoryProvider.b();
  }

  public static b.a_2<SeekBallPresenter> create(
        javax.a.a_2<SeekRepository> repositoryProvider) {
    return new SeekBallPresenterMembersInjector(repositoryProvider);
  }
}
