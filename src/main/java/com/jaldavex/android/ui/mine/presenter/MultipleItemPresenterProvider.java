/*
 * Dagger factory for MultipleItemPresenter. get asks modelProvider for a HomeService, constructs
 * the presenter with it, then runs membersInjector on the instance before returning it. Each call
 * therefore yields a new presenter. create is the static entry point that wraps the two
 * dependencies in a new factory.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.HomeService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MultipleItemPresenterProvider implements Factory<MultipleItemPresenter> {
    private final MembersInjector<MultipleItemPresenter> membersInjector;
    private final Provider<HomeService> modelProvider;

    public MultipleItemPresenterProvider(MembersInjector<MultipleItemPresenter> membersInjector, Provider<HomeService> modelProvider) {
        // These asserts run only with Java assertions enabled, so a null dependency may otherwise
        // go unnoticed until get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public MultipleItemPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new MultipleItemPresenter(this.modelProvider.get()));
    }

    public static Factory<MultipleItemPresenter> create(MembersInjector<MultipleItemPresenter> membersInjector, Provider<HomeService> modelProvider) {
        return new MultipleItemPresenterProvider(membersInjector, modelProvider);
    }
}
