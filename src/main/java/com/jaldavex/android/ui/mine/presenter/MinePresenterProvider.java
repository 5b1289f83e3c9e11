/*
 * Dagger factory for MinePresenter. The presenter is built with its no-argument constructor, and
 * its only dependency arrives afterwards through membersInjector. A fresh presenter is created on
 * every get call.
 */
package com.jaldavex.android.ui.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MinePresenterProvider implements Factory<MinePresenter> {
    private final MembersInjector<MinePresenter> membersInjector;

    public MinePresenterProvider(MembersInjector<MinePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public MinePresenter get() {
        // Injection must follow construction, because the presenter's dataManager is null until
        // the injector runs.
        return MembersInjectors.injectMembers(this.membersInjector, new MinePresenter());
    }

    public static Factory<MinePresenter> create(MembersInjector<MinePresenter> membersInjector) {
        return new MinePresenterProvider(membersInjector);
    }
}
