/*
 * Renders one shop order per row from the first entry of its item list: name, unit price in coins,
 * quantity, cover image, and a spec line with the quantity and the order total. Payment status and
 * then order status choose a status label and which action buttons are visible. Only the visible
 * action buttons are registered for child clicks, which go to the adapter's item-child click
 * listener. The row root is always clickable. An order with a null or empty item list gets no
 * text, image or button updates.
 */
package com.jaldavex.android.ui.mine.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.shop.ShopOrderBean;
import com.jaldavex.android.bean.shop.ShopOrderItemListBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.List;

public class ShopOrderAdapter extends BaseQuickAdapter<ShopOrderBean, BaseViewHolder> {

    private int selectedIndex;

    public ShopOrderAdapter(int layoutResId, List<ShopOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderBean item) {
        bindOrder(helper, item);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    protected void bindOrder(BaseViewHolder helper, ShopOrderBean item) {
        // This is registered before the item-list check, so even a row with no items reports root
        // clicks.
        helper.addOnClickListener(R.id.ll_root);
        List<ShopOrderItemListBean> orderItemList = item.getMallOrderItemList();
        if (orderItemList != null && orderItemList.size() > 0) {
            // Only the first item is shown. The sell price is cast to int before formatting, so a
            // fractional price loses its fraction, and the coin unit string is appended after the
            // formatted number.
            helper.setText(R.id.tv_shop_name, orderItemList.get(0).getComName())
                    .setText(R.id.tv_shop_price, MoneyFormatter.formatPrice("" + (int) orderItemList.get(0).getSellPrice()) + RunxApplication.getInstance().getString(R.string.hi_coin))
                    .setText(R.id.tv_shop_number, "X " + orderItemList.get(0).getComQuantity());
            ImageLoader.loadImageSized(mContext, orderItemList.get(0).getComPic(), (ImageView) helper.getView(R.id.iv_shop_cover), R.drawable.icon_default_square);
            // The shop_spec format string receives the quantity and the order amount truncated to
            // a whole number. The result is parsed as HTML, so markup inside the resource is
            // rendered.
            helper.setText(R.id.tv_shop_spec,
                    Html.fromHtml(String.format(mContext.getString(R.string.shop_spec),
                            orderItemList.get(0).getComQuantity(), MoneyFormatter.formatOrderAmount(String.valueOf((long) item.getOrderAmount())))));
            // Payment status 0 shows the cancel and pay buttons, and status 2 is split further by
            // order status. Any other payment status leaves the status text and buttons untouched.
            if (item.getPaymentStatus() == 0) {//未支付
                helper.setText(R.id.tv_shop_statue, R.string.pending_payment);
                helper.setText(R.id.tv_shop_statue, R.string.pending_payment)
                        .setGone(R.id.btn_cancel_order, true)//待支付，取消订单可点击
                        .setGone(R.id.btn_payment, true)//待支付，点击支付按钮
                        .setGone(R.id.btn_search_logistics, false)
                        .setGone(R.id.btn_reminding_shipments, false)//待支付，不显示提醒发货
                        .setGone(R.id.btn_confirmation_receipt, false)//待支付，不显示确认收货
                        .addOnClickListener(R.id.btn_cancel_order)
                        .addOnClickListener(R.id.btn_payment);//待支付支付按钮点击
            } else if (item.getPaymentStatus() == 2) {//已支付
                // Order statuses below 2, such as 0 or 1, hide every action button.
                if (item.getOrderStatus() < 2) {
                    helper.setText(R.id.tv_shop_statue, R.string.pending_delivery);
                    helper.setText(R.id.tv_shop_statue, R.string.pending_delivery)
                            .setGone(R.id.btn_cancel_order, false)//取消订单不可点击
                            .setGone(R.id.btn_payment, false)//隐藏支付按钮
                            .setGone(R.id.btn_search_logistics, false)
                            .setGone(R.id.btn_reminding_shipments, false)//提醒发货不可点击
                            .setGone(R.id.btn_confirmation_receipt, false);//确认收货不可点击
                }
                // Statuses 2 and 3 share one state that offers logistics lookup and receipt
                // confirmation.
                if (item.getOrderStatus() == 2 || item.getOrderStatus() == 3) {
                    helper.setText(R.id.tv_shop_statue, R.string.pending_receive);
                    helper.setText(R.id.tv_shop_statue, R.string.pending_receive)
                            .setGone(R.id.btn_cancel_order, false)//取消订单不可点击
                            .setGone(R.id.btn_payment, false)//隐藏支付按钮
                            .setGone(R.id.btn_search_logistics, true)//查询物流可点击
                            .setGone(R.id.btn_reminding_shipments, false)//提醒发货不可点击
                            .setGone(R.id.btn_confirmation_receipt, true)//确认收货可点击
                            .addOnClickListener(R.id.btn_confirmation_receipt)
                            .addOnClickListener(R.id.btn_search_logistics);//确认收货点击事件，查询物流点击事件
                } else if (item.getOrderStatus() == 4) {
                    // For status 4 the label finally shown is deal_success, because the second
                    // setText replaces already_done; only logistics lookup stays available.
                    helper.setText(R.id.tv_shop_statue, R.string.already_done);
                    helper.setText(R.id.tv_shop_statue, R.string.deal_success)
                            .setGone(R.id.btn_cancel_order, false)//取消订单不可点击
                            .setGone(R.id.btn_payment, false)//隐藏支付按钮
                            .setGone(R.id.btn_search_logistics, true)//查询物流可点击
                            .setGone(R.id.btn_reminding_shipments, false)//提醒发货不可点击
                            .setGone(R.id.btn_confirmation_receipt, false)//确认收货不可点击
                            .addOnClickListener(R.id.btn_search_logistics);//查询物流点击事件
                } else if (item.getOrderStatus() == 13) {
                    // For status 13 the label ends as order_close and every action button is
                    // hidden. Other paid statuses, such as 5 to 12, get no status or button
                    // update.
                    helper.setText(R.id.tv_shop_statue, R.string.already_closed);
                    helper.setText(R.id.tv_shop_statue, R.string.order_close)
                            .setGone(R.id.btn_cancel_order, false)//取消订单不可点击
                            .setGone(R.id.btn_payment, false)//隐藏支付按钮
                            .setGone(R.id.btn_search_logistics, false)//查询物流不可点击
                            .setGone(R.id.btn_reminding_shipments, false)//提醒发货不可点击
                            .setGone(R.id.btn_confirmation_receipt, false);//确认收货不可点击
                }
            }
        }
    }
}
