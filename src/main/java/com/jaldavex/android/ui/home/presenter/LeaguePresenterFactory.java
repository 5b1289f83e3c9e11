/*
 * Produces LeaguePresenter instances by calling its no-argument constructor and then running the
 * members injector, which supplies the model field the load methods use.
 */
package com.jaldavex.android.ui.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LeaguePresenterFactory implements Factory<LeaguePresenter> {
    private final MembersInjector<LeaguePresenter> membersInjector;

    public LeaguePresenterFactory(MembersInjector<LeaguePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<LeaguePresenter> create(MembersInjector<LeaguePresenter> membersInjector) {
        return new LeaguePresenterFactory(membersInjector);
    }

    @Override
    public LeaguePresenter get() {
        LeaguePresenter leaguePresenter = new LeaguePresenter();
        // injectMembers returns the same instance it was given, so this return is the injected
        // presenter.
        return MembersInjectors.injectMembers(membersInjector, leaguePresenter);
    }
}
