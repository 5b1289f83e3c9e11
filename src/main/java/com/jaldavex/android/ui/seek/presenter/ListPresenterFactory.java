package com.jaldavex.android.ui.seek.presenter;

/**
 * Creates a ListPresenter and injects its repository before returning it.
 */
public final class ListPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ListPresenter> membersInjector;

  public ListPresenterFactory(dagger.MembersInjector<ListPresenter> membersInjector) {  
    // Only checked when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public ListPresenter provideListPresenter() {  
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new ListPresenter());
  }

  @Override
  public Object get() {
    return provideListPresenter();
  }

  public static dagger.internal.Factory<ListPresenter> create(dagger.MembersInjector<ListPresenter> membersInjector) {
    return new ListPresenterFactory(membersInjector);
  }
}
