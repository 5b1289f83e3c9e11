/*
 * Creates RoundListPresenter instances. Each get() takes a repository from the provider, passes it
 * to the constructor, and then runs the members injector on the new presenter before returning it.
 * The provider is asked once per presenter, so whether presenters share a repository depends on
 * its scope.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoundListPresenterFactory
    implements Factory<RoundListPresenter> {
  private final MembersInjector<RoundListPresenter> membersInjector;

  private final Provider<LibraryPresenter> repositoryProvider;

  public RoundListPresenterFactory(MembersInjector<RoundListPresenter> membersInjector, Provider<LibraryPresenter> repositoryProvider) {  
    // Both checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails once a presenter is built.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public RoundListPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new RoundListPresenter(repositoryProvider.get()));  
  }

  public static Factory<RoundListPresenter> newInstance(MembersInjector<RoundListPresenter> membersInjector, Provider<LibraryPresenter> repositoryProvider) {
    return new RoundListPresenterFactory(membersInjector, repositoryProvider); 
  }

  @Override
  public RoundListPresenter get() {
    // Each lookup builds a fresh presenter; nothing is cached.
    return createPresenter();
  }
}
