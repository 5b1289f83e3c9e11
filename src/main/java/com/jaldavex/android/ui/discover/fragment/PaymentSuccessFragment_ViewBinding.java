/*
 * Butter Knife binder for PaymentSuccessFragment that only wires clicks: both links forward to
 * onViewClicked through debouncing listeners. The views are kept so unbind can remove those
 * listeners. unbind may run once; a second call throws because target is already null.
 */
package com.jaldavex.android.ui.discover.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class PaymentSuccessFragment_ViewBinding implements Unbinder {
    private PaymentSuccessFragment target;

    private View viewTvGoHome;
    private View viewTvOrderDetail;

    public PaymentSuccessFragment_ViewBinding(final PaymentSuccessFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
        viewTvGoHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_detail, "method 'onViewClicked'");
        viewTvOrderDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the listeners are removed, so a repeated unbind hits the check above.
        target = null;

        viewTvGoHome.setOnClickListener(null);
        viewTvGoHome = null;
        viewTvOrderDetail.setOnClickListener(null);
        viewTvOrderDetail = null;
    }
}
