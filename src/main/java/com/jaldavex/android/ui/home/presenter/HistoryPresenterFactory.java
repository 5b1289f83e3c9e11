/*
 * Creates HistoryPresenter with its no-argument constructor, then applies the supplied members
 * injector, which sets the model; get returns that injected instance.
 */
package com.jaldavex.android.ui.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HistoryPresenterFactory implements Factory<HistoryPresenter> {
    private final MembersInjector<HistoryPresenter> membersInjector;

    public HistoryPresenterFactory(MembersInjector<HistoryPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<HistoryPresenter> create(
            MembersInjector<HistoryPresenter> membersInjector) {
        return new HistoryPresenterFactory(membersInjector);
    }

    @Override
    public HistoryPresenter get() {
        HistoryPresenter historyPresenter = new HistoryPresenter();
        // MembersInjectors.injectMembers runs the injector on the instance and returns the same
        // object, so the presenter is handed out only after injection.
        return MembersInjectors.injectMembers(membersInjector, historyPresenter);
    }
}
