/*
 * Sets the package-private repository field of an EventSeasonPresenter from a provider. The
 * factory runs this right after construction, so loadEventSeasons can rely on the field. Every
 * injection asks the provider again, so whether presenters share a repository depends on the
 * provider's scope.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventSeasonPresenterMembersInjector
    implements MembersInjector<EventSeasonPresenter> {
  private final Provider<LibraryPresenter> repositoryProvider;

  public EventSeasonPresenterMembersInjector(Provider<LibraryPresenter> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EventSeasonPresenter> create(
      Provider<LibraryPresenter> repositoryProvider) {  
    return new EventSeasonPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EventSeasonPresenter instance) {  
    // A null presenter fails immediately with a clear message instead of on the field write.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();  
  }
}
