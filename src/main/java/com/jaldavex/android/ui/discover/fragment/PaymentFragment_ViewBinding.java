/*
 * Butter Knife binder for PaymentFragment: its constructor finds each required view in the
 * inflated layout, stores it in the fragment's field and routes clicks from five views to
 * onViewClicked. unbind reverses this by clearing the fragment's fields and removing the
 * listeners, so the fragment keeps no views after its layout is gone. The constructor runs first
 * and unbind may run only once, since a second call throws.
 */
package com.jaldavex.android.ui.discover.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class PaymentFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a second call.
     */
    private PaymentFragment target;

    /**
     * Views with click listeners are kept here so unbind can detach the listeners even after the
     * fragment fields are cleared.
     */
    private View viewLlReceive;
    private View viewTvCoin;
    private View viewBtnPay;
    private View viewBtnAdd;
    private View viewBtnReduce;

    public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks this id; this view
        // serves both as a fragment field and as a click source.
        view = Utils.findRequiredView(source, R.id.ll_receive, "field 'll_receive' and method 'onViewClicked'");
        target.ll_receive = Utils.castView(view, R.id.ll_receive, "field 'll_receive'", RelativeLayout.class);
        viewLlReceive = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a rapid
        // double tap, for example on the pay button, runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are only stored; findRequiredViewAsType fails if the id is missing or the
        // view is not of the declared type.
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
        viewTvCoin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pay, add and reduce buttons have no fragment field, so only the listener is bound
        // and the view is kept here.
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reduce, "method 'onViewClicked'");
        viewBtnReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the rest runs, making any later
        // unbind throw.
        PaymentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fragment's fields drops its references to the destroyed layout.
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

        // Listener removal uses the views kept in this binder, because the fragment fields were
        // just cleared.
        viewLlReceive.setOnClickListener(null);
        viewLlReceive = null;
        viewTvCoin.setOnClickListener(null);
        viewTvCoin = null;
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewBtnReduce.setOnClickListener(null);
        viewBtnReduce = null;
    }
}
