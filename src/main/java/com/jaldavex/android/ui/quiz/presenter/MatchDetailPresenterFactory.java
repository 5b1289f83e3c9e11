/*
 * Supplies MatchDetailPresenter instances for Dagger. Each get reads a MatchApi and a VideoService
 * from their providers, builds a new presenter with them, and runs the members injector before
 * returning it. Both providers are queried on every call, so the presenter receives whatever
 * instances they hand out at that moment.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.api.VideoService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MatchDetailPresenterFactory implements Factory<MatchDetailPresenter> {
    private final MembersInjector<MatchDetailPresenter> matchDetailPresenterMembersInjector;

    private final Provider<MatchApi> modelProvider;

    private final Provider<VideoService> dataSourceProvider;

    public MatchDetailPresenterFactory(
        MembersInjector<MatchDetailPresenter> matchDetailPresenterMembersInjector,
        Provider<MatchApi> modelProvider,
        Provider<VideoService> dataSourceProvider) {
        // These null checks use assert and so apply only when the JVM runs with assertions
        // enabled.
        assert matchDetailPresenterMembersInjector != null;
        this.matchDetailPresenterMembersInjector = matchDetailPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public MatchDetailPresenter get() {
        return MembersInjectors.injectMembers(
                matchDetailPresenterMembersInjector,
                new MatchDetailPresenter(modelProvider.get(), dataSourceProvider.get()));
    }

    /**
     * Gives the same result as calling the constructor with the same three arguments.
     */
    public static Factory<MatchDetailPresenter> create(
        MembersInjector<MatchDetailPresenter> matchDetailPresenterMembersInjector,
        Provider<MatchApi> modelProvider,
        Provider<VideoService> dataSourceProvider) {
        return new MatchDetailPresenterFactory(
                matchDetailPresenterMembersInjector, modelProvider, dataSourceProvider);
    }
}
