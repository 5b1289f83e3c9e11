package com.jaldavex.android.ui.seek.presenter;

/**
 * Creates a SeekBallPresenter and injects its repository before returning it.
 */
public final class SeekBallPresenterFactory implements b.a.b_2 {
  private final b.a_2<SeekBallPresenter> membersInjector;

  public SeekBallPresenterFactory(b.a_2<SeekBallPresenter> membersInjector) {  
    // Only checked when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public SeekBallPresenter provideSeekBallPresenter() {  
    return b.a.c_2.a(
        membersInjector, new SeekBallPresenter());
  }

  @Override
  public Object b() {
    return provideSeekBallPresenter();
  }

  public static b.a.b_2<SeekBallPresenter> create(b.a_2<SeekBallPresenter> membersInjector) {
    return new SeekBallPresenterFactory(membersInjector);
  }
}
