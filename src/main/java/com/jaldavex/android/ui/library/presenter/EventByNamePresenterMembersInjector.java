/*
 * Fills the package-private repository field of an EventByNamePresenter from a provider. The
 * presenter's factory calls injectMembers right after the constructor, so the field is set before
 * any search can run. Each injection asks the provider for a value again, so whether presenters
 * share one repository depends on that provider's scope.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventByNamePresenterMembersInjector
    implements MembersInjector<EventByNamePresenter> {
  private final Provider<LibraryPresenter> repositoryProvider;

  public EventByNamePresenterMembersInjector(Provider<LibraryPresenter> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EventByNamePresenter> create(
      Provider<LibraryPresenter> repositoryProvider) {  
    return new EventByNamePresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EventByNamePresenter instance) {  
    // A null presenter fails at once with a clear message instead of on the field write.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();  
  }
}
