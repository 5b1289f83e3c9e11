/*
 * Connects PaymentActivity's layout to its fields and click handler. Each id is looked up in the
 * source view, cast to the field's type and assigned, failing with a named error if the id is
 * missing or the type differs. Five views get a debouncing listener that forwards to
 * onViewClicked, and each of them is also kept in its own field: the address row, the coin text,
 * and the pay, add and reduce buttons. unbind clears the target reference first, so a second call
 * throws. It then nulls every bound field and detaches the five listeners through the saved views.
 */
package com.jaldavex.android.ui.discover.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class PaymentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    private PaymentActivity target;

    /**
     * These fields let unbind remove listeners, including from the pay, add and reduce buttons,
     * which have no field in the activity.
     */
    private View llReceiveView;
    private View tvCoinView;
    private View btnPayView;
    private View btnAddView;
    private View btnReduceView;

    @UiThread
    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // ll_receive is both a field and a click source, so one lookup serves both, and the
        // description names both uses.
        view = Utils.findRequiredView(source, R.id.ll_receive, "field 'll_receive' and method 'onViewClicked'");
        target.ll_receive = Utils.castView(view, R.id.ll_receive, "field 'll_receive'", RelativeLayout.class);
        llReceiveView = view;
        // Every listener calls the same onViewClicked, which switches on the clicked view's id.
        // DebouncingOnClickListener ignores clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
        target.tvReceiveMobile = Utils.findRequiredViewAsType(source, R.id.tv_receive_mobile, "field 'tvReceiveMobile'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
        target.ivShopCover = Utils.findRequiredViewAsType(source, R.id.iv_shop_cover, "field 'ivShopCover'", ImageView.class);
        target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
        target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
        target.tvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tvShopNumber'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_coin, "field 'tvCoin' and method 'onViewClicked'");
        target.tvCoin = Utils.castView(view, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        tvCoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Pay, add and reduce have no activity fields, so only the listener is attached, and the
        // view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reduce, "method 'onViewClicked'");
        btnReduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentActivity target = this.target;
        // target is read into a local, checked and cleared before any field is touched, so a
        // repeated unbind throws at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fifteen bound fields are nulled so the activity holds no views after unbind.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.ll_receive = null;
        target.tvReceiveName = null;
        target.tvReceiveMobile = null;
        target.tvReceiveAddress = null;
        target.ivShopCover = null;
        target.tvShopDesc = null;
        target.tvShopPrice = null;
        target.tvShopNumber = null;
        target.tvNumber = null;
        target.tvOrderInfo = null;
        target.tvAddress = null;
        target.tvPayInfo = null;
        target.tvCoin = null;

        // Listeners come off the saved views, so a click after unbind cannot reach the released
        // activity.
        llReceiveView.setOnClickListener(null);
        llReceiveView = null;
        tvCoinView.setOnClickListener(null);
        tvCoinView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        btnReduceView.setOnClickListener(null);
        btnReduceView = null;
    }
}
