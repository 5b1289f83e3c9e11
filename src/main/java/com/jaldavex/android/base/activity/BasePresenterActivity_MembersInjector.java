/*
 * Sets a BasePresenterActivity's presenter field from a Provider, either through an injector
 * instance holding the provider or through a static call given one directly.
 */
package com.jaldavex.android.base.activity;

import com.jaldavex.android.base.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterActivity_MembersInjector<T extends Presenter> implements
        MembersInjector<BasePresenterActivity<T>> {
    private Provider<T> provider;

    public BasePresenterActivity_MembersInjector(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(BasePresenterActivity<T> interfaces) {
        // Rejects a null target before the provider is asked for a presenter.
        if (interfaces == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a fresh value from the provider.
        interfaces.presenter = provider.get();
    }

    public static <T extends Presenter> void injectPresenter(
            BasePresenterActivity<T> instance, Provider<T> provider) {
        instance.presenter = provider.get();
    }


}
