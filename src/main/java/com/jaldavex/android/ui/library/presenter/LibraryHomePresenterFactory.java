/*
 * Creates LibraryHomePresenter instances. Each get() takes a repository from the provider, passes
 * it to the constructor, and then runs the members injector on the new presenter. The provider is
 * asked once per presenter, so whether presenters share a repository depends on its scope.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LibraryHomePresenterFactory
    implements Factory<LibraryHomePresenter> {
  private final MembersInjector<LibraryHomePresenter> membersInjector;

  private final Provider<LibraryPresenter> repositoryProvider;

  public LibraryHomePresenterFactory(MembersInjector<LibraryHomePresenter> membersInjector, Provider<LibraryPresenter> repositoryProvider) {  
    // Both checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails once a presenter is built.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public LibraryHomePresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new LibraryHomePresenter(repositoryProvider.get()));  
  }

  public static Factory<LibraryHomePresenter> newInstance(MembersInjector<LibraryHomePresenter> membersInjector, Provider<LibraryPresenter> repositoryProvider) {
    return new LibraryHomePresenterFactory(membersInjector, repositoryProvider); 
  }

  @Override
  public LibraryHomePresenter get() {
    // Each lookup builds a fresh presenter, so cachedItems is never shared between presenters.
    return createPresenter();
  }
}
