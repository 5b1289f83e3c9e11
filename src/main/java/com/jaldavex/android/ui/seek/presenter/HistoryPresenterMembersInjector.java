/*
 * Fills the repository field of an already constructed HistoryPresenter, asking the provider for a
 * SeekRepository on every injection.
 */
package com.jaldavex.android.ui.seek.presenter;

import com.jaldavex.android.ui.seek.repository.SeekRepository;

public final class HistoryPresenterMembersInjector implements dagger.MembersInjector<HistoryPresenter> {
  private final javax.inject.Provider<SeekRepository> repositoryProvider;

  public HistoryPresenterMembersInjector(javax.inject.Provider<SeekRepository> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(HistoryPresenter instance) {
    if (instance == null) {
      // Rejects null up front, before any field write is attempted.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, which works because the field is package-private and this class is in
    // the same package.
    instance.repository = repositoryProvider.get();
  }

  public static dagger.MembersInjector<HistoryPresenter> create(
        javax.inject.Provider<SeekRepository> repositoryProvider) {
    return new HistoryPresenterMembersInjector(repositoryProvider);
  }
}
