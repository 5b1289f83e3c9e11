/*
 * Binds ShopOrderDetailFragment with Butter Knife. The constructor assigns every view field from
 * the inflated layout and attaches a debouncing click listener to the logistics row, the five
 * action buttons and the contact view. Each listener forwards the clicked view to onViewClicked.
 * The clickable views are kept in fields so that unbind can detach their listeners after it clears
 * the fragment's view fields.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class ShopOrderDetailFragment_ViewBinding implements Unbinder {

    private ShopOrderDetailFragment target;
    /**
     * Clickable views kept only so unbind can remove their listeners; each one is assigned exactly
     * once in the constructor.
     */
    private View logisticsView;
    private View cancelOrderView;
    private View paymentView;
    private View remindShipmentsView;
    private View searchLogisticsView;
    private View confirmReceiptView;
    private View discoverView;

    /**
     * Every listener captures target, and each keeps forwarding clicks until unbind detaches it.
     */
    public ShopOrderDetailFragment_ViewBinding(ShopOrderDetailFragment target, View source) {
        this.target = target;

        // Views that need no click handling use findRequiredViewAsType, which checks presence and
        // type in one call.
        target.ivOrderStatue = Utils.findRequiredViewAsType(source, R.id.iv_order_statue, "field 'ivOrderStatue'", ImageView.class);
        target.tvOrderStatue = Utils.findRequiredViewAsType(source, R.id.tv_order_statue, "field 'tvOrderStatue'", TextView.class);
        View view;
        // Views that need both a field and a click listener are found first and then cast, and the
        // description names both for the error message.
        view = Utils.findRequiredView(source, R.id.ll_logistics, "field 'llLogistics' and method 'onViewClicked'");
        target.llLogistics = Utils.castView(view, R.id.ll_logistics, "field 'llLogistics'", ConstraintLayout.class);
        logisticsView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
        // it after the previous one, so a quick double tap triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on so that the fragment's switch can tell which control
                // fired.
                target.onViewClicked(p0);
            }
        });
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        target.tvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'tvLogisticsTime'", TextView.class);
        target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
        target.tvReceiveMobile = Utils.findRequiredViewAsType(source, R.id.tv_receive_mobile, "field 'tvReceiveMobile'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
        target.ivShopCover = Utils.findRequiredViewAsType(source, R.id.iv_shop_cover, "field 'ivShopCover'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
        target.tvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tvShopNumber'", TextView.class);
        target.tvOrderSize = Utils.findRequiredViewAsType(source, R.id.tv_order_size, "field 'tvOrderSize'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
        target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
        // Each action button follows the same pattern: find it, cast it to Button, keep it for
        // unbind, then forward its clicks.
        view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onViewClicked'");
        target.btnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'", Button.class);
        cancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btnPayment' and method 'onViewClicked'");
        target.btnPayment = Utils.castView(view, R.id.btn_payment, "field 'btnPayment'", Button.class);
        paymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reminding_shipments, "field 'btnRemindingShipments' and method 'onViewClicked'");
        target.btnRemindingShipments = Utils.castView(view, R.id.btn_reminding_shipments, "field 'btnRemindingShipments'", Button.class);
        remindShipmentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search_logistics, "field 'btnSearchLogistics' and method 'onViewClicked'");
        target.btnSearchLogistics = Utils.castView(view, R.id.btn_search_logistics, "field 'btnSearchLogistics'", Button.class);
        searchLogisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm-receipt button also forwards to onViewClicked, and the fragment picks the
        // action by id.
        view = Utils.findRequiredView(source, R.id.btn_confirmation_receipt, "field 'btnConfirmationReceipt' and method 'onViewClicked'");
        target.btnConfirmationReceipt = Utils.castView(view, R.id.btn_confirmation_receipt, "field 'btnConfirmationReceipt'", Button.class);
        confirmReceiptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The contact view has no field in the fragment and is bound only for its click, so
        // discoverView holds the only reference to it.
        view = Utils.findRequiredView(source, R.id.tv_discover, "method 'onViewClicked'");
        discoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local and nulling this.target first makes a second unbind throw
        // instead of clearing everything again.
        ShopOrderDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the view fields lets the destroyed view hierarchy be released while the
        // fragment object itself lives on.
        target.ivOrderStatue = null;
        target.tvOrderStatue = null;
        target.llLogistics = null;
        target.tvLogistics = null;
        target.tvLogisticsTime = null;
        target.tvReceiveName = null;
        target.tvReceiveMobile = null;
        target.tvReceiveAddress = null;
        target.ivShopCover = null;
        target.tvShopName = null;
        target.tvShopPrice = null;
        target.tvShopNumber = null;
        target.tvOrderSize = null;
        target.tvOrderNumber = null;
        target.tvCreateTime = null;
        target.tvPaymentTime = null;
        target.tvDealTime = null;
        target.tvSendTime = null;
        target.btnCancelOrder = null;
        target.btnPayment = null;
        target.btnRemindingShipments = null;
        target.btnSearchLogistics = null;
        target.btnConfirmationReceipt = null;

        // Each anonymous listener holds target, so removing the listeners stops the views from
        // keeping the fragment reachable.
        logisticsView.setOnClickListener(null);
        logisticsView = null;
        cancelOrderView.setOnClickListener(null);
        cancelOrderView = null;
        paymentView.setOnClickListener(null);
        paymentView = null;
        remindShipmentsView.setOnClickListener(null);
        remindShipmentsView = null;
        searchLogisticsView.setOnClickListener(null);
        searchLogisticsView = null;
        confirmReceiptView.setOnClickListener(null);
        confirmReceiptView = null;
        discoverView.setOnClickListener(null);
        discoverView = null;
    }
}
