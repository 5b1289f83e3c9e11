/*
 * Dagger factory that builds ImagePresenter instances. get asks modelProvider for a UserService,
 * passes it to the constructor, then runs membersInjector on the new presenter and returns it.
 * create is the static way to obtain this factory.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImagePresenterProvider implements Factory<ImagePresenter> {
    private final MembersInjector<ImagePresenter> membersInjector;
    private final Provider<UserService> modelProvider;

    public ImagePresenterProvider(MembersInjector<ImagePresenter> membersInjector, Provider<UserService> modelProvider) {
        // Java assert only runs when assertions are enabled, so without -ea a null is accepted
        // here and only fails later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public ImagePresenter get() {
        // Each call builds a new presenter and asks the provider for a service again, so sharing
        // depends entirely on the provider's scope.
        return MembersInjectors.injectMembers(this.membersInjector, new ImagePresenter(this.modelProvider.get()));
    }

    public static Factory<ImagePresenter> create(MembersInjector<ImagePresenter> membersInjector, Provider<UserService> modelProvider) {
        return new ImagePresenterProvider(membersInjector, modelProvider);
    }
}
