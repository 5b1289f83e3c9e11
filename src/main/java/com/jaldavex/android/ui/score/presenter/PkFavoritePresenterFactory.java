/*
 * Produces a new, injected PkFavoritePresenter on every get(). Because the class implements the
 * raw Factory type, get() returns Object, and the typed create() signature is what gives callers
 * the presenter type.
 */
package com.jaldavex.android.ui.score.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PkFavoritePresenterFactory implements Factory {
  private final MembersInjector<PkFavoritePresenter> membersInjector;
  public PkFavoritePresenterFactory(MembersInjector<PkFavoritePresenter> membersInjector) {
    // This runs only with assertions enabled. A null injector otherwise fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PkFavoritePresenter> create(MembersInjector<PkFavoritePresenter> membersInjector) {
    return new PkFavoritePresenterFactory(membersInjector);
  }

  public PkFavoritePresenter providePresenter() {
    return MembersInjectors.injectMembers(membersInjector, new PkFavoritePresenter());
  }
  @Override
  public  Object get() {
    return providePresenter();
  }
}
