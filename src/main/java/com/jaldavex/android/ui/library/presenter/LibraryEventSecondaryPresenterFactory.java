/*
 * Creates LibraryEventSecondaryPresenter instances. Each get() takes a repository from the
 * provider, passes it to the constructor, and then runs the members injector on the new presenter
 * before returning it. The provider is asked once per presenter, so whether presenters share one
 * repository depends on the provider's scope.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LibraryEventSecondaryPresenterFactory
    implements Factory<LibraryEventSecondaryPresenter> {
  private final MembersInjector<LibraryEventSecondaryPresenter> membersInjector;

  private final Provider<LibraryPresenter> repositoryProvider;

  public LibraryEventSecondaryPresenterFactory(MembersInjector<LibraryEventSecondaryPresenter> membersInjector, Provider<LibraryPresenter> repositoryProvider) {  
    // Both checks run only when assertions are enabled; otherwise a null injector or provider is
    // stored and fails once a presenter is built.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public LibraryEventSecondaryPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new LibraryEventSecondaryPresenter(repositoryProvider.get()));  
  }

  public static Factory<LibraryEventSecondaryPresenter> newInstance(MembersInjector<LibraryEventSecondaryPresenter> membersInjector, Provider<LibraryPresenter> repositoryProvider) {
    return new LibraryEventSecondaryPresenterFactory(membersInjector, repositoryProvider); 
  }

  @Override
  public LibraryEventSecondaryPresenter get() {
    // Each lookup builds a fresh presenter; nothing is cached.
    return createPresenter();
  }
}
