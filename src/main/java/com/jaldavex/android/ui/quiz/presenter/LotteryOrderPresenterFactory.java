/*
 * Supplies LotteryOrderPresenter instances for Dagger. Each get creates a presenter from the
 * MatchApi provider, runs the members injector on it, and returns the injected instance.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.ui.api.MatchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LotteryOrderPresenterFactory implements Factory<LotteryOrderPresenter> {
    private final MembersInjector<LotteryOrderPresenter> lotteryOrderPresenterMembersInjector;

    private final Provider<MatchApi> modelProvider;

    public LotteryOrderPresenterFactory(
        MembersInjector<LotteryOrderPresenter> lotteryOrderPresenterMembersInjector,
        Provider<MatchApi> modelProvider) {
        // The null checks rely on assert, so they only take effect when JVM assertions are
        // enabled.
        assert lotteryOrderPresenterMembersInjector != null;
        this.lotteryOrderPresenterMembersInjector = lotteryOrderPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public LotteryOrderPresenter get() {
        return MembersInjectors.injectMembers(
                lotteryOrderPresenterMembersInjector, new LotteryOrderPresenter(modelProvider.get()));
    }

    /**
     * Static entry point that only wraps the constructor; each factory holds its own injector and
     * provider.
     */
    public static Factory<LotteryOrderPresenter> create(
        MembersInjector<LotteryOrderPresenter> lotteryOrderPresenterMembersInjector,
        Provider<MatchApi> modelProvider) {
        return new LotteryOrderPresenterFactory(
                lotteryOrderPresenterMembersInjector, modelProvider);
    }
}
