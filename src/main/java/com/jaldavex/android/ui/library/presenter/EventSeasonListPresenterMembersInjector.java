/*
 * Sets the package-private repository field of an EventSeasonListPresenter from a provider. The
 * factory calls this right after the constructor, so loadSeasonList can use the field. Each
 * injection asks the provider again, so whether presenters share one repository depends on the
 * provider's scope.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventSeasonListPresenterMembersInjector
    implements MembersInjector<EventSeasonListPresenter> {
  private final Provider<LibraryPresenter> repositoryProvider;

  public EventSeasonListPresenterMembersInjector(Provider<LibraryPresenter> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EventSeasonListPresenter> create(
      Provider<LibraryPresenter> repositoryProvider) {  
    return new EventSeasonListPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EventSeasonListPresenter instance) {  
    // A null presenter fails immediately with a clear message instead of on the field write.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();  
  }
}
