/*
 * Injects a PaymentFragment by handing its PayPresenter provider to the base presenter fragment's
 * injector. The constructor and create only store the provider.
 */
package com.jaldavex.android.ui.discover.fragment;

import com.jaldavex.android.base.fragment.BasePresenterFragment_MembersInjector;
import com.jaldavex.android.ui.discover.presenter.PayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
    private final Provider<PayPresenter> presenterProvider;

    public PaymentFragment_MembersInjector(Provider<PayPresenter> presenterProvider) {
        // This is enforced only when Java assertions are enabled. Otherwise a null provider is
        // kept as given.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PaymentFragment instance) {
        // A null fragment is refused with a NullPointerException before injection starts.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    public static MembersInjector<PaymentFragment> create(Provider<PayPresenter> presenterProvider) {
        return new PaymentFragment_MembersInjector(presenterProvider);
    }
}
