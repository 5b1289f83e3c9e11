/*
 * Supplies HomePresenter objects: get constructs one with no arguments and runs the stored members
 * injector on it before returning it.
 */
package com.jaldavex.android.ui.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final MembersInjector<HomePresenter> membersInjector;

    public HomePresenterFactory(MembersInjector<HomePresenter> membersInjector) {
        // The null check is an assert, so it only runs when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector) {
        return new HomePresenterFactory(membersInjector);
    }

    @Override
    public HomePresenter get() {
        HomePresenter homePresenter = new HomePresenter();
        return MembersInjectors.injectMembers(membersInjector, homePresenter);
    }
}
