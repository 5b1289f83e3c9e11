/*
 * Sets a CommentModel's api field from an ApiService provider through
 * BaseServiceMembersInjector.injectApi. CommentModel_Factory runs this on every model it builds.
 * injectMembers throws NullPointerException for a null model instead of injecting.
 */
package com.jaldavex.android.ui.comment.model;

import dagger.MembersInjector;

import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.ui.api.BaseServiceMembersInjector;

import javax.inject.Provider;

public final class CommentModel_MembersInjector implements MembersInjector<CommentModel> {
  private final Provider<ApiService> apiServiceProvider;

  public CommentModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(CommentModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseServiceMembersInjector.injectApi(instance, apiServiceProvider);
  }

  public static MembersInjector<CommentModel> create(Provider<ApiService> apiServiceProvider) {
    return new CommentModel_MembersInjector(apiServiceProvider);
  }
}
