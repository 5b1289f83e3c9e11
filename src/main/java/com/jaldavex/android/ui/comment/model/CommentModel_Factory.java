/*
 * Supplies CommentModel instances. Each get builds a new CommentModel and runs the members
 * injector on it, so the api field is set before the model is returned. create wraps a given
 * injector.
 */
package com.jaldavex.android.ui.comment.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentModel_Factory implements Factory<CommentModel> {
  private final MembersInjector<CommentModel> membersInjector;

  public CommentModel_Factory(MembersInjector<CommentModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentModel get() {
    return MembersInjectors.injectMembers(membersInjector, new CommentModel());
  }

  public static Factory<CommentModel> create(MembersInjector<CommentModel> membersInjector) {
    return new CommentModel_Factory(membersInjector);
  }
}
