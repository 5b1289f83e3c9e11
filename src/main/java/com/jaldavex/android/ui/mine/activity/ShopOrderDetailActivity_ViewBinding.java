/*
 * Connects ShopOrderDetailActivity's fields to views in the source layout and sends clicks from
 * seven views to its onViewClicked. Each clickable view is looked up once, cast into its field
 * (except the customer-service text, which has no field), kept in a private field, and given a
 * debouncing listener. unbind nulls the activity's view fields, removes every listener and drops
 * the kept views; a second call throws.
 */
package com.jaldavex.android.ui.mine.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
  private ShopOrderDetailActivity target;

  /**
   * Kept only so that unbind can remove the listeners, since the activity's own fields are nulled
   * first.
   */
  private View llLogisticsView;
  private View btnCancelOrderView;
  private View btnPaymentView;
  private View btnRemindingShipmentsView;
  private View btnSearchLogisticsView;
  private View btnConfirmationReceiptView;
  private View tvDiscoverView;

  /**
   * Runs the lookups in a fixed sequence; the first missing or wrongly typed view throws and
   * leaves the remaining fields unset.
   */
  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivOrderStatue = Utils.findRequiredViewAsType(source, R.id.iv_order_statue, "field 'ivOrderStatue'", ImageView.class);
    target.tvOrderStatue = Utils.findRequiredViewAsType(source, R.id.tv_order_statue, "field 'tvOrderStatue'", TextView.class);
    // The error message names both the field and the method, so a missing view shows which binding
    // needs it.
    View llLogisticsClick = Utils.findRequiredView(source, R.id.ll_logistics, "field 'llLogistics' and method 'onViewClicked'");
    // The type is checked in a separate step because the same untyped view also receives the
    // listener.
    target.llLogistics = Utils.castView(llLogisticsClick, R.id.ll_logistics, "field 'llLogistics'", ConstraintLayout.class);
    llLogisticsView = llLogisticsClick;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not send two requests.
    llLogisticsClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound click goes to the same method, which branches on the view id.
        target.onViewClicked(clicked);
      }
    });
    // Views that take no click use the single typed lookup.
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
    View btnCancelOrderClick = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onViewClicked'");
    target.btnCancelOrder = Utils.castView(btnCancelOrderClick, R.id.btn_cancel_order, "field 'btnCancelOrder'", Button.class);
    btnCancelOrderView = btnCancelOrderClick;
    btnCancelOrderClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View btnPaymentClick = Utils.findRequiredView(source, R.id.btn_payment, "field 'btnPayment' and method 'onViewClicked'");
    target.btnPayment = Utils.castView(btnPaymentClick, R.id.btn_payment, "field 'btnPayment'", Button.class);
    btnPaymentView = btnPaymentClick;
    btnPaymentClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View btnRemindingShipmentsClick = Utils.findRequiredView(source, R.id.btn_reminding_shipments, "field 'btnRemindingShipments' and method 'onViewClicked'");
    target.btnRemindingShipments = Utils.castView(btnRemindingShipmentsClick, R.id.btn_reminding_shipments, "field 'btnRemindingShipments'", Button.class);
    btnRemindingShipmentsView = btnRemindingShipmentsClick;
    btnRemindingShipmentsClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View btnSearchLogisticsClick = Utils.findRequiredView(source, R.id.btn_search_logistics, "field 'btnSearchLogistics' and method 'onViewClicked'");
    target.btnSearchLogistics = Utils.castView(btnSearchLogisticsClick, R.id.btn_search_logistics, "field 'btnSearchLogistics'", Button.class);
    btnSearchLogisticsView = btnSearchLogisticsClick;
    btnSearchLogisticsClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View btnConfirmationReceiptClick = Utils.findRequiredView(source, R.id.btn_confirmation_receipt, "field 'btnConfirmationReceipt' and method 'onViewClicked'");
    target.btnConfirmationReceipt = Utils.castView(btnConfirmationReceiptClick, R.id.btn_confirmation_receipt, "field 'btnConfirmationReceipt'", Button.class);
    btnConfirmationReceiptView = btnConfirmationReceiptClick;
    btnConfirmationReceiptClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_discover has no field in the activity; only its click is bound.
    View tvDiscoverClick = Utils.findRequiredView(source, R.id.tv_discover, "method 'onViewClicked'");
    tvDiscoverView = tvDiscoverClick;
    tvDiscoverClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopOrderDetailActivity target = this.target;
    // The target is cleared before anything else, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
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

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity, after unbind.
    llLogisticsView.setOnClickListener(null);
    llLogisticsView = null;
    btnCancelOrderView.setOnClickListener(null);
    btnCancelOrderView = null;
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    btnRemindingShipmentsView.setOnClickListener(null);
    btnRemindingShipmentsView = null;
    btnSearchLogisticsView.setOnClickListener(null);
    btnSearchLogisticsView = null;
    btnConfirmationReceiptView.setOnClickListener(null);
    btnConfirmationReceiptView = null;
    tvDiscoverView.setOnClickListener(null);
    tvDiscoverView = null;
  }
}
