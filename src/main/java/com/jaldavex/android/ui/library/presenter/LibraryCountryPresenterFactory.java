/*
 * Creates LibraryCountryPresenter instances. Each get() asks the repository provider for a value,
 * passes it to the constructor, and then runs the members injector on the new presenter. Whether
 * two presenters share one repository depends on the provider's scope, since the provider is asked
 * again for every presenter.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LibraryCountryPresenterFactory
    implements Factory<LibraryCountryPresenter> {
  private final MembersInjector<LibraryCountryPresenter> membersInjector;

  private final Provider<LibraryPresenter> repositoryProvider;

  public LibraryCountryPresenterFactory(MembersInjector<LibraryCountryPresenter> membersInjector, Provider<LibraryPresenter> repositoryProvider) {  
    // Both checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails once a presenter is built.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public LibraryCountryPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new LibraryCountryPresenter(repositoryProvider.get()));  
  }

  public static Factory<LibraryCountryPresenter> newInstance(MembersInjector<LibraryCountryPresenter> membersInjector, Provider<LibraryPresenter> repositoryProvider) {
    return new LibraryCountryPresenterFactory(membersInjector, repositoryProvider); 
  }

  @Override
  public LibraryCountryPresenter get() {
    // Each lookup builds a fresh presenter; nothing is cached.
    return createPresenter();
  }
}
