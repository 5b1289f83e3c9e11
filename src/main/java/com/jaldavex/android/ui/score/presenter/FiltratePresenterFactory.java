/*
 * Builds a new FiltratePresenter on every get(). It reads the service from its provider and passes
 * it to the constructor, then runs the members injector on the new instance. Unlike the other
 * presenter factories here, it needs the service before construction, because FiltratePresenter
 * takes it as a constructor argument.
 */
package com.jaldavex.android.ui.score.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.jaldavex.android.ui.api.ScoreService;

import javax.inject.Provider;

public final class FiltratePresenterFactory implements Factory {
  private final MembersInjector<FiltratePresenter> membersInjector;
  public FiltratePresenterFactory(MembersInjector<FiltratePresenter> membersInjector, Provider<ScoreService> serviceProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  private final Provider<ScoreService> serviceProvider;

  public static Factory<FiltratePresenter> create(MembersInjector<FiltratePresenter> membersInjector, Provider<ScoreService> serviceProvider) {
    return new FiltratePresenterFactory(membersInjector, serviceProvider);
  }

  public FiltratePresenter providePresenter() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so it goes out already injected.
    return MembersInjectors.injectMembers(membersInjector, new FiltratePresenter(serviceProvider.get()));
  }
  @Override
  public  Object get() {
    return providePresenter();
  }
}
