/*
 * Builds AiPresenter instances: get takes a HomeModel from the provider for the constructor, then
 * runs the members injector on the new object and returns it.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.ui.home.model.HomeModel;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AiPresenterFactory implements Factory<AiPresenter> {
    private final MembersInjector<AiPresenter> membersInjector;
    private final Provider<HomeModel> modelProvider;

    public AiPresenterFactory(MembersInjector<AiPresenter> membersInjector, Provider<HomeModel> modelProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null argument
        // is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<AiPresenter> create(
            MembersInjector<AiPresenter> membersInjector, Provider<HomeModel> modelProvider) {
        return new AiPresenterFactory(membersInjector, modelProvider);
    }

    @Override
    public AiPresenter get() {
        AiPresenter aiPresenter = new AiPresenter(modelProvider.get());
        // Field injection runs after construction, so the model field is overwritten by the value
        // from a second provider get.
        return MembersInjectors.injectMembers(membersInjector, aiPresenter);
    }
}
