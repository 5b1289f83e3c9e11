/*
 * Fills MainPresenter's four package-private service fields after construction, which is how that
 * presenter receives its user, home, score and news services. injectMembers rejects a null
 * instance with NullPointerException and then asks each provider for a value. Whether instances
 * are shared therefore depends on the providers themselves.
 */
package com.jaldavex.android.ui.main.presenter;

import com.jaldavex.android.ui.api.HomeService;
import com.jaldavex.android.ui.api.NewsService;
import com.jaldavex.android.ui.api.ScoreService;
import com.jaldavex.android.ui.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<UserService> userModelProvider;

  private final Provider<HomeService> settingsModelProvider;

  private final Provider<ScoreService> tagModelProvider;

  private final Provider<NewsService> pushModelProvider;

  public MainPresenterMembersInjector(
      Provider<UserService> userModelProvider,
      Provider<HomeService> settingsModelProvider,
      Provider<ScoreService> tagModelProvider,
      Provider<NewsService> pushModelProvider) {
    // Assert checks apply only when assertions are enabled at run time.
    assert userModelProvider != null;
    this.userModelProvider = userModelProvider;
    assert settingsModelProvider != null;
    this.settingsModelProvider = settingsModelProvider;
    assert tagModelProvider != null;
    this.tagModelProvider = tagModelProvider;
    assert pushModelProvider != null;
    this.pushModelProvider = pushModelProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<UserService> userModelProvider,
      Provider<HomeService> settingsModelProvider,
      Provider<ScoreService> tagModelProvider,
      Provider<NewsService> pushModelProvider) {
    return new MainPresenterMembersInjector(
        userModelProvider, settingsModelProvider, tagModelProvider, pushModelProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes one value from its matching provider per injection; if a field were left
    // out, the MainPresenter request that uses it would hit a null field.
    instance.userModel = userModelProvider.get();
    instance.settingsModel = settingsModelProvider.get();
    instance.tagModel = tagModelProvider.get();
    instance.pushModel = pushModelProvider.get();
  }
}
