package com.jaldavex.android.ui.seek.presenter;

import com.jaldavex.android.ui.seek.repository.SeekRepository;

/**
 * Sets the repository field of a ListPresenter from the provider.
 */
public final class ListPresenterMembersInjector implements b.a_2<ListPresenter> {
  private final javax.a.a_2<SeekRepository> repositoryProvider;

  public ListPresenterMembersInjector(javax.a.a_2<SeekRepository> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void a(ListPresenter instance) {
    // A null target fails fast with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup per injected instance.
    instance.repository = repositoryProvider.b();
  }

  public static b.a_2<ListPresenter> create(
        javax.a.a_2<SeekRepository> repositoryProvider) {
    return new ListPresenterMembersInjector(repositoryProvider);
  }
}
