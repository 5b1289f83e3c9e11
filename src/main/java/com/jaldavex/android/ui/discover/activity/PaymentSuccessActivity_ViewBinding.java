/*
 * Binds the toolbar and its title view to PaymentSuccessActivity's fields and attaches debouncing
 * click listeners to the go-home and order-detail views, both forwarding to onViewClicked. The two
 * clickable views have no fields in the activity, so they are held here for unbind. unbind throws
 * on a second call, nulls the two fields and removes both listeners.
 */
package com.jaldavex.android.ui.discover.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
    private PaymentSuccessActivity target;

    private View goHomeView;
    private View orderDetailView;

    @UiThread
    public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // A missing tv_go_home id makes the constructor fail, and the description names
        // onViewClicked as its user.
        view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
        goHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_detail, "method 'onViewClicked'");
        orderDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentSuccessActivity target = this.target;
        // target is cleared before the fields, so this guard catches any repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;

        // Listeners are removed through the saved views, so a later click cannot reach the
        // released activity.
        goHomeView.setOnClickListener(null);
        goHomeView = null;
        orderDetailView.setOnClickListener(null);
        orderDetailView = null;
    }
}
