package com.jaldavex.android.ui.seek.presenter;

/**
 * Creates a HistoryPresenter and injects its repository before returning it.
 */
public final class HistoryPresenterFactory implements b.a.b_2 {
  private final b.a_2<HistoryPresenter> membersInjector;

  public HistoryPresenterFactory(b.a_2<HistoryPresenter> membersInjector) {  
    // Only checked when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public HistoryPresenter provideHistoryPresenter() {  
    return b.a.c_2.a(
        membersInjector, new HistoryPresenter());
  }

  @Override
  public Object b() {
    return provideHistoryPresenter();
  }

  public static b.a.b_2<HistoryPresenter> create(b.a_2<HistoryPresenter> membersInjector) {
    return new HistoryPresenterFactory(membersInjector);
  }
}
