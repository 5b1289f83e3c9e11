/*
 * Hands out MatchPresenter objects, each built with the no-argument constructor and then passed to
 * the members injector so its model is set before use.
 */
package com.jaldavex.android.ui.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MatchPresenterFactory implements Factory<MatchPresenter> {
    private final MembersInjector<MatchPresenter> membersInjector;

    public MatchPresenterFactory(MembersInjector<MatchPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MatchPresenter> create(MembersInjector<MatchPresenter> membersInjector) {
        return new MatchPresenterFactory(membersInjector);
    }

    @Override
    public MatchPresenter get() {
        // Each get builds a new presenter, so each caller gets its own dataMap and its own
        // disposables.
        MatchPresenter matchPresenter = new MatchPresenter();
        return MembersInjectors.injectMembers(membersInjector, matchPresenter);
    }
}
