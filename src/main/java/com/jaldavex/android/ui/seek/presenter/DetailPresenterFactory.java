package com.jaldavex.android.ui.seek.presenter;

/**
 * Builds a DetailPresenter with the no-argument constructor, then hands it to the members injector
 * so its repository is filled before use.
 */
public final class DetailPresenterFactory implements b.a.b_2 {
  private final b.a_2<DetailPresenter> membersInjector;

  public DetailPresenterFactory(b.a_2<DetailPresenter> membersInjector) {  
    // Asserts run only when enabled, so a null injector otherwise passes here and fails later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public DetailPresenter provideDetailPresenter() {  
    return b.a.c_2.a(
        membersInjector, new DetailPresenter());
  }

  @Override
  public Object b() {
    return provideDetailPresenter();
  }

  public static b.a.b_2<DetailPresenter> create(b.a_2<DetailPresenter> membersInjector) {
    return new DetailPresenterFactory(membersInjector);
  }
}
