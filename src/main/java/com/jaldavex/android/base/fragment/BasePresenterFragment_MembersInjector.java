package com.jaldavex.android.base.fragment;

import com.jaldavex.android.base.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a fragment's presenter field from a Provider. Two paths do this: the static helper, and
 * injectMembers with its stored provider.
 */
public final class BasePresenterFragment_MembersInjector<T extends Presenter> implements MembersInjector<BasePresenterFragment<T>> {
    private Provider<T> presenterProvider;

    public BasePresenterFragment_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends Presenter> void injectPresenter(BasePresenterFragment<T> instance, Provider<T> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(BasePresenterFragment<T> instance) {
        // Null instances are rejected with a NullPointerException before the provider is asked for
        // a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }


}
