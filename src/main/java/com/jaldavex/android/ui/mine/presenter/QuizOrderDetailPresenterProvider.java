/*
 * Dagger factory for QuizOrderDetailPresenter. get asks modelProvider for a MatchApi, passes it to
 * the constructor, and runs membersInjector on the new presenter before returning it. Each call
 * yields a separate instance. create is the static entry point that wraps both dependencies in a
 * new factory.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.MatchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuizOrderDetailPresenterProvider implements Factory<QuizOrderDetailPresenter> {
    private final MembersInjector<QuizOrderDetailPresenter> membersInjector;
    private final Provider<MatchApi> modelProvider;

    public QuizOrderDetailPresenterProvider(MembersInjector<QuizOrderDetailPresenter> membersInjector, Provider<MatchApi> modelProvider) {
        // Only active when Java assertions are enabled; without them, nulls are stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public QuizOrderDetailPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new QuizOrderDetailPresenter(this.modelProvider.get()));
    }

    public static Factory<QuizOrderDetailPresenter> create(MembersInjector<QuizOrderDetailPresenter> membersInjector, Provider<MatchApi> modelProvider) {
        return new QuizOrderDetailPresenterProvider(membersInjector, modelProvider);
    }
}
