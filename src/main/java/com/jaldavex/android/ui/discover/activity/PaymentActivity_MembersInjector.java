/*
 * Dagger members injector for PaymentActivity. It keeps the PayPresenter provider and, on each
 * injection, passes that provider to the shared base-activity helper instead of setting a field
 * itself.
 */
package com.jaldavex.android.ui.discover.activity;

import com.jaldavex.android.base.activity.BasePresenterActivity_MembersInjector;
import com.jaldavex.android.ui.discover.presenter.PayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects a PayPresenter into PaymentActivity through the base activity injector.
 */
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
    private final Provider<PayPresenter> presenterProvider;

    public PaymentActivity_MembersInjector(Provider<PayPresenter> presenterProvider) {
        // Java assertions are off unless enabled, so this null check usually does not run.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PaymentActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterActivity_MembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    /**
     * Equivalent to the constructor, giving callers a static entry point.
     */
    public static MembersInjector<PaymentActivity> create(Provider<PayPresenter> presenterProvider) {
        return new PaymentActivity_MembersInjector(presenterProvider);
    }
}
