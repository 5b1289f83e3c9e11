/*
 * Creates LibraryEventPresenter instances. Each get() takes a repository from the provider, passes
 * it to the constructor, and then runs the members injector on the new presenter. The provider is
 * asked once per presenter, so whether presenters share a repository depends on its scope.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LibraryEventPresenterFactory
    implements Factory<LibraryEventPresenter> {
  private final MembersInjector<LibraryEventPresenter> membersInjector;

  private final Provider<LibraryPresenter> repositoryProvider;

  public LibraryEventPresenterFactory(MembersInjector<LibraryEventPresenter> membersInjector, Provider<LibraryPresenter> repositoryProvider) {  
    // Both checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails once a presenter is built.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public LibraryEventPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new LibraryEventPresenter(repositoryProvider.get()));  
  }

  public static Factory<LibraryEventPresenter> newInstance(MembersInjector<LibraryEventPresenter> membersInjector, Provider<LibraryPresenter> repositoryProvider) {
    return new LibraryEventPresenterFactory(membersInjector, repositoryProvider); 
  }

  @Override
  public LibraryEventPresenter get() {
    // Each lookup builds a fresh presenter; nothing is cached.
    return createPresenter();
  }
}
