/*
 * Dagger factory for SettingPresenter. get asks commonModelProvider for a HomeService, passes it
 * to the constructor, then runs membersInjector on the new presenter before returning it. A fresh
 * presenter comes from each call. create is the static entry point that wraps both dependencies.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.ui.api.HomeService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenterProvider implements Factory<SettingPresenter> {
    private final MembersInjector<SettingPresenter> membersInjector;
    private final Provider<HomeService> commonModelProvider;

    public SettingPresenterProvider(MembersInjector<SettingPresenter> membersInjector, Provider<HomeService> commonModelProvider) {
        // Only enforced when Java assertions are enabled; otherwise a null is kept until get uses
        // it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert commonModelProvider != null;
        this.commonModelProvider = commonModelProvider;
    }

    public SettingPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new SettingPresenter(this.commonModelProvider.get()));
    }

    public static Factory<SettingPresenter> create(MembersInjector<SettingPresenter> membersInjector, Provider<HomeService> commonModelProvider) {
        return new SettingPresenterProvider(membersInjector, commonModelProvider);
    }
}
