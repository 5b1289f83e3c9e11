/*
 * Connects ShopDetailActivity's view fields to the views under a given root view, and sends clicks
 * on the balance text, the pay button and the service text to onViewClicked. The constructor does
 * every lookup and sets every listener at once, and unbind undoes them. unbind may run only once,
 * since it throws when target is already null.
 */
package com.jaldavex.android.ui.discover.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.LoadingLayout;

public class ShopDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as released.
     */
    private ShopDetailActivity target;

    /**
     * Kept so unbind can remove the click listeners, including the one on tv_service, which has no
     * field in the activity.
     */
    private View viewTvUseCoin;
    private View viewBtnPay;
    private View viewTvService;

    public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the view is missing or of the
        // wrong type, with the description string in the message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingLayout'", LoadingLayout.class);
        target.webLayout = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'webLayout'", LinearLayout.class);
        target.viewStatue = Utils.findRequiredView(source, R.id.view_statue, "field 'viewStatue'");
        target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_use_coin, "field 'tvUseCoin' and method 'onViewClicked'");
        target.tvUseCoin = Utils.castView(view, R.id.tv_use_coin, "field 'tvUseCoin'", TextView.class);
        viewTvUseCoin = view;
        // DebouncingOnClickListener ignores clicks that come right after one it has passed on, so
        // a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_service is looked up only for its click, since the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
        viewTvService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShopDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails at the check above.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.mLoadingLayout = null;
        target.webLayout = null;
        target.viewStatue = null;
        target.tvPayInfo = null;
        target.tvUseCoin = null;
        target.btnPay = null;

        // Removing the listeners drops their references to the activity.
        viewTvUseCoin.setOnClickListener(null);
        viewTvUseCoin = null;
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
        viewTvService.setOnClickListener(null);
        viewTvService = null;
    }
}
