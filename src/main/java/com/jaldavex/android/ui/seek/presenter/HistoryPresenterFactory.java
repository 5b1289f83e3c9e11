/*
 * A Dagger factory that creates a HistoryPresenter with its no-argument constructor and then runs
 * the members injector on it, so each get call yields a new presenter with its repository set.
 */
package com.jaldavex.android.ui.seek.presenter;

public final class HistoryPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<HistoryPresenter> membersInjector;

  public HistoryPresenterFactory(dagger.MembersInjector<HistoryPresenter> membersInjector) {  
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public HistoryPresenter provideHistoryPresenter() {  
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new HistoryPresenter());
  }

  @Override
  public Object get() {
    return provideHistoryPresenter();
  }

  public static dagger.internal.Factory<HistoryPresenter> create(dagger.MembersInjector<HistoryPresenter> membersInjector) {
    return new HistoryPresenterFactory(membersInjector);
  }
}
