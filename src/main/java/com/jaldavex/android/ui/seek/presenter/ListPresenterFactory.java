package com.jaldavex.android.ui.seek.presenter;

/**
 * Creates a ListPresenter and injects its repository before returning it.
 */
public final class ListPresenterFactory implements b.a.b_2 {
  private final b.a_2<ListPresenter> membersInjector;

  public ListPresenterFactory(b.a_2<ListPresenter> membersInjector) {  
    // Only checked when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public ListPresenter provideListPresenter() {  
    return b.a.c_2.a(
        membersInjector, new ListPresenter());
  }

  @Override
  public Object b() {
    return provideListPresenter();
  }

  public static b.a.b_2<ListPresenter> create(b.a_2<ListPresenter> membersInjector) {
    return new ListPresenterFactory(membersInjector);
  }
}
