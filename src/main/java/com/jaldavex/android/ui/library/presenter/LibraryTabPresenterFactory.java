/*
 * Creates LibraryTabPresenter instances. It sits in the same package as the presenter, which lets
 * it call the package-private constructor. Each get() takes a repository from the provider, builds
 * the presenter, and then runs the members injector on it.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LibraryTabPresenterFactory
    implements Factory<LibraryTabPresenter> {
  private final MembersInjector<LibraryTabPresenter> membersInjector;

  private final Provider<LibraryPresenter> repositoryProvider;

  public LibraryTabPresenterFactory(MembersInjector<LibraryTabPresenter> membersInjector, Provider<LibraryPresenter> repositoryProvider) {  
    // Both checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails once a presenter is built.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public LibraryTabPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new LibraryTabPresenter(repositoryProvider.get()));  
  }

  public static Factory<LibraryTabPresenter> newInstance(MembersInjector<LibraryTabPresenter> membersInjector, Provider<LibraryPresenter> repositoryProvider) {
    return new LibraryTabPresenterFactory(membersInjector, repositoryProvider); 
  }

  @Override
  public LibraryTabPresenter get() {
    // Each lookup builds a fresh presenter; nothing is cached.
    return createPresenter();
  }
}
