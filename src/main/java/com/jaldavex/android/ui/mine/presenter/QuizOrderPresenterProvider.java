/*
 * Dagger factory for QuizOrderPresenter. get asks modelProvider for a MatchApi, constructs the
 * presenter with it, and runs membersInjector on it before returning. create wraps both
 * dependencies in a new factory.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.MatchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuizOrderPresenterProvider implements Factory<QuizOrderPresenter> {
    private final MembersInjector<QuizOrderPresenter> membersInjector;
    private final Provider<MatchApi> modelProvider;

    public QuizOrderPresenterProvider(MembersInjector<QuizOrderPresenter> membersInjector, Provider<MatchApi> modelProvider) {
        // Checked only with Java assertions enabled, so a null provider may otherwise slip through
        // to get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public QuizOrderPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new QuizOrderPresenter(this.modelProvider.get()));
    }

    public static Factory<QuizOrderPresenter> create(MembersInjector<QuizOrderPresenter> membersInjector, Provider<MatchApi> modelProvider) {
        return new QuizOrderPresenterProvider(membersInjector, modelProvider);
    }
}
