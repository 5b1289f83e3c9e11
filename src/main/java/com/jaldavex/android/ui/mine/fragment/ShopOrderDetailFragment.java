/*
 * Shows a single shop order. initData reads the order id from the arguments, the session key from
 * preferences and the customer-service info from the application. initView then asks
 * ShopOrderPresenter for the detail if a session key exists. The presenter answers through the
 * ShopOrderContract.View2 callbacks: showOrderDetail fills the views, picks the status icon, text
 * and buttons from paymentStatus and orderStatus, and may start a tracking query whose answer
 * arrives in showLogistics. Action buttons start presenter requests whose result callbacks reload
 * the order on success and post ShopUpdateEvent, and the contact entry opens a confirm dialog
 * whose callback checks the CALL_PHONE permission before dialing.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.eventbus.ShopUpdateEvent;
import com.jaldavex.android.bean.shop.GoldAndServiceBean;
import com.jaldavex.android.bean.shop.LogisticsBean;
import com.jaldavex.android.bean.shop.ShopOrderBean;
import com.jaldavex.android.bean.shop.ShopOrderDetailBean;
import com.jaldavex.android.bean.shop.ShopOrderItemListBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.mine.contract.ShopOrderContract;
import com.jaldavex.android.ui.mine.presenter.ShopOrderPresenter;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description：商品订单详情
 */
public class ShopOrderDetailFragment extends BasePresenterFragment<ShopOrderPresenter>
        implements DialogCallback, ShopOrderContract.View2 {

    @BindView(R.id.iv_order_statue) ImageView ivOrderStatue; //订单状态图片
    @BindView(R.id.tv_order_statue) TextView tvOrderStatue; //订单状态文字
    @BindView(R.id.ll_logistics) ConstraintLayout llLogistics; //物流布局
    @BindView(R.id.tv_logistics) TextView tvLogistics; //物流文字
    @BindView(R.id.tv_logistics_time) TextView tvLogisticsTime; //物流时间
    @BindView(R.id.tv_receive_name) TextView tvReceiveName; //收货人名字
    @BindView(R.id.tv_receive_mobile) TextView tvReceiveMobile; //收货人电话
    @BindView(R.id.tv_receive_address) TextView tvReceiveAddress; //收获人地址
    @BindView(R.id.iv_shop_cover) ImageView ivShopCover; //商品封面图
    @BindView(R.id.tv_shop_name) TextView tvShopName; //商品名称
    @BindView(R.id.tv_shop_price) TextView tvShopPrice; //商品价格
    @BindView(R.id.tv_shop_number) TextView tvShopNumber; //商品数量
    @BindView(R.id.tv_order_size) TextView tvOrderSize; //共件商品，合计总额
    @BindView(R.id.tv_order_number) TextView tvOrderNumber; //订单编号
    @BindView(R.id.tv_create_time) TextView tvCreateTime; //创建时间
    @BindView(R.id.tv_payment_time) TextView tvPaymentTime;//付款时间
    @BindView(R.id.tv_deal_time) TextView tvDealTime; //成交时间
    @BindView(R.id.tv_send_time) TextView tvSendTime; //发货时间
    @BindView(R.id.btn_cancel_order) Button btnCancelOrder; //取消订单按钮
    @BindView(R.id.btn_payment) Button btnPayment; //付款按钮
    @BindView(R.id.btn_reminding_shipments) Button btnRemindingShipments; //提醒发货按钮
    @BindView(R.id.btn_search_logistics) Button btnSearchLogistics; //查物流按钮
    @BindView(R.id.btn_confirmation_receipt) Button btnConfirmationReceipt; //确认收货按钮

    /**
     * Read from the fragment arguments in initData and sent together with sessionKey on every
     * order request to the presenter.
     */
    private long orderId; //订单id
    /**
     * Session key from shared preferences; while it is empty, initView skips loading the order.
     */
    private String sessionKey;

    /**
     * Fetched from the application once in initData; its Csc_mobile value supplies both the dialog
     * message and the number that gets dialed.
     */
    private GoldAndServiceBean serviceInfo; //客服电话
    /**
     * postId, logisticsType and logisticsName are set only when the order carries both a type and
     * a post id, and they are then handed to LogisticsFragment. Otherwise they keep their earlier
     * values, which start as null.
     */
    private String postId; //物流单号
    private String logisticsType; //物流类型
    private String logisticsName; //物流名称
    /**
     * Cover URL of the first order item, also handed to LogisticsFragment.
     */
    private String shopCoverUrl; //商品封面图

    /**
     * Stores the order id in the arguments Bundle under the same key that initData reads back, so
     * the id survives when the framework recreates the fragment.
     */
    public static ShopOrderDetailFragment newInstance(long orderId) {
        ShopOrderDetailFragment fragment = new ShopOrderDetailFragment();
        Bundle args = new Bundle();
        args.putLong("", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public int getLayoutId() {
        return R.layout.activity_shop_order_detail;
    }

    /**
     * Relies on initData having filled orderId and sessionKey. The loading state is shown before
     * the request so that the presenter's callbacks can hide it.
     */
    @Override public void initView() {
        super.initView();
        setTitle(toolbar, toolbarTitle, getString(R.string.order_detail));

        if (!TextUtils.isEmpty(sessionKey)) {
            showLoading();
            presenter.loadOrderDetail(orderId, sessionKey);
        }
    }

    /**
     * Fills the state used by initView and the click handlers; getArguments must return the Bundle
     * from newInstance, so the fragment has to be created through that factory.
     */
    @Override public void initData() {
        orderId = getArguments().getLong("");

        serviceInfo = RunxApplication.getInstance().getServiceInfo();

        sessionKey = SpUtil.getString(getContext(), "session_key");
    }

    /**
     * One handler for every listed view; the binding routes each click here and the switch chooses
     * the action by view id.
     */
    @OnClick({
            R.id.btn_cancel_order, R.id.btn_payment, R.id.btn_reminding_shipments,
            R.id.btn_search_logistics, R.id.btn_confirmation_receipt, R.id.ll_logistics,
            R.id.tv_discover
    })
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_order:
                showLoading();
                presenter.confirmReceipt(sessionKey, orderId);
                break;
            case R.id.btn_confirmation_receipt:
                showLoading();
                presenter.cancelOrder(sessionKey, orderId);
                break;
            case R.id.btn_payment:
                showLoading();
                presenter.payOrder(orderId, sessionKey, 1, 1);
                break;
            // The button and the logistics row both open the tracking screen with the values saved
            // in showOrderDetail, and those values are null until a detail with tracking data has
            // arrived.
            case R.id.btn_search_logistics:
            case R.id.ll_logistics:
                startFragment(LogisticsFragment
                        .newInstance(postId, logisticsType, logisticsName, shopCoverUrl));
                break;
            case R.id.tv_discover: // 联系客服
                // The dialog cannot be dismissed by back or an outside touch, so it closes only
                // through its own buttons; the callback set after show is this fragment's
                // onResult.
                ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance();
                fragment.setMessage(getString(R.string.service_tel) + serviceInfo.getCsc_mobile());
                fragment.setCancelable(false);
                fragment.setConfirmText(getString(R.string.call_now));
                fragment.show(requireFragmentManager(), null);
                fragment.setCallback(this);
                break;
        }
    }

    /**
     * Finishes the request made in onResult with code 100. It dials only if the single requested
     * permission was granted, and a denial does nothing.
     */
    @SuppressLint("MissingPermission") @Override public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 取得权限 打电话
                callCustomerService();
            }
        }
    }

    /**
     * Set as the confirm dialog's callback; requestCode and data are ignored. From API 23 on,
     * CALL_PHONE is a runtime permission, so it is checked and requested when missing, with the
     * answer coming back to onRequestPermissionsResult. Older versions grant it at install time,
     * so the call goes straight through.
     */
    @Override public void onResult(int requestCode, Object data) {
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission =
                    ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                        100);
            } else {
                callCustomerService();
            }
        } else {
            callCustomerService();
        }
    }

    /**
     * 打电话
     */
    @SuppressLint("MissingPermission") private void callCustomerService() {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why each
        // path into this method first passes the CALL_PHONE check or runs below API 23.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + serviceInfo.getCsc_mobile()));
        startActivity(intent);
    }

    /**
     * The base class injects first, then this fragment injects itself through the component.
     */
    @Override public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    /**
     * Only the first tracking entry's text and time are shown; a null or empty list leaves the
     * logistics row as showOrderDetail set it.
     */
    @Override public void showLogistics(LogisticsBean logisticsBean) {
        List<LogisticsBean.DataBean> list = logisticsBean.getData();
        if (list != null && list.size() > 0) {
            llLogistics.setVisibility(View.VISIBLE);
            tvLogistics.setText(list.get(0).getContext());
            tvLogisticsTime.setText(list.get(0).getFtime());
        }
    }

    /**
     * Ends the loading state started by initView or by a successful action, then renders the
     * order.
     */
    @Override public void showOrderDetail(ShopOrderDetailBean bean) {
        hideLoading();

        String logisticsUrl; //物流网址
        // The tracking URL is built only when both the type and the post id exist; otherwise the
        // empty string makes the paid branch below skip loadLogistics.
        if (bean.getLogisticsMap().getType() != null && bean.getLogisticsMap().getPostid() != null) {
            logisticsUrl = "http://www.kuaidi100.com/query?type=" + bean.getLogisticsMap().getType()
                    + "&postid=" + bean.getLogisticsMap().getPostid();
            postId = bean.getLogisticsMap().getPostid();
            logisticsType = bean.getLogisticsMap().getType();
            logisticsName = bean.getLogisticsMap().getLogisticsName();
        } else {
            logisticsUrl = "";
        }

        // 设置订单编号
        tvOrderNumber.setText(getString(R.string.order_num) + bean.getOrderCode());
        // 设置下单时间
        tvCreateTime.setText(getString(R.string.create_time) + bean.getCreateDate());

        // 待付款
        if (bean.getPaymentStatus() == 0) {
            // Payment status 0 shows only the cancel and pay buttons. A payment status other than
            // 0 or 2 leaves the status image, text and buttons as the layout or an earlier render
            // left them.
            llLogistics.setVisibility(View.GONE);
            ivOrderStatue.setImageResource(R.drawable.icon_shop_order_obligation);
            tvOrderStatue.setText(getString(R.string.wait_buyer_pay));
            btnCancelOrder.setVisibility(View.VISIBLE);
            btnPayment.setVisibility(View.VISIBLE);
            btnRemindingShipments.setVisibility(View.GONE);
            btnSearchLogistics.setVisibility(View.GONE);
            btnConfirmationReceipt.setVisibility(View.GONE);

        } else if (bean.getPaymentStatus() == 2) { // 已付款，判断物流
            // The tracking query runs only when a URL was built above.
            if (!logisticsUrl.equals("")) { // 有物流信息时查询物流

                presenter.loadLogistics(logisticsUrl);
            }

            // Order status below 2 hides every action button, 2 and 3 share the shipped layout,
            // and 4 is the completed layout; any other value changes none of these views.
            if (bean.getOrderStatus() < 2) { // 已付款，待发货
                ivOrderStatue.setImageResource(R.drawable.icon_shop_order_paid);
                tvOrderStatue.setText(getString(R.string.buyer_paid));
                btnCancelOrder.setVisibility(View.GONE);
                btnPayment.setVisibility(View.GONE);
                btnRemindingShipments.setVisibility(View.GONE);
                btnSearchLogistics.setVisibility(View.GONE);
                btnConfirmationReceipt.setVisibility(View.GONE);
                llLogistics.setVisibility(View.GONE);
                tvPaymentTime.setText(getString(R.string.paid_time) + bean.getPayTime());

            } else if (bean.getOrderStatus() == 2 || bean.getOrderStatus() == 3) { // 卖家已发货，待收货
                ivOrderStatue.setImageResource(R.drawable.icon_shop_order_delivered);
                tvOrderStatue.setText(getString(R.string.seller_shipped));
                btnCancelOrder.setVisibility(View.GONE);
                btnPayment.setVisibility(View.GONE);
                btnRemindingShipments.setVisibility(View.GONE);
                btnSearchLogistics.setVisibility(View.VISIBLE);
                btnConfirmationReceipt.setVisibility(View.VISIBLE);
                tvPaymentTime.setText(getString(R.string.paid_time) + bean.getPayTime());
                tvSendTime.setText(getString(R.string.send_out_time) + bean.getDeliveryTime());

            } else if (bean.getOrderStatus() == 4) { // 交易成功
                ivOrderStatue.setImageResource(R.drawable.icon_shop_order_done);
                tvOrderStatue.setText(getString(R.string.deal_success));
                btnCancelOrder.setVisibility(View.GONE);
                btnPayment.setVisibility(View.GONE);
                btnRemindingShipments.setVisibility(View.GONE);
                btnSearchLogistics.setVisibility(View.VISIBLE);
                btnConfirmationReceipt.setVisibility(View.GONE);
                tvPaymentTime.setText(getString(R.string.paid_time) + bean.getPayTime());
                tvSendTime.setText(getString(R.string.send_out_time) + bean.getDeliveryTime());
                tvDealTime.setText(getString(R.string.done_time) + bean.getDoneTime());
            }
        }

        // 设置收货人名字
        tvReceiveName.setText(Html.fromHtml(
                String.format(getString(R.string.receive_name), bean.getReceiverName())));
        // 设置电话号码
        tvReceiveMobile.setText(bean.getReceiverMobile());

        // 设置收货地址
        if (bean.getReceiverProvince().equals(bean.getReceiverCity())) {
            // When province and city are the same string, the city is left out so it is not
            // printed twice. For example, province P, city P, district D and address A give PDA,
            // while city C would give PCDA.
            tvReceiveAddress.setText(Html.fromHtml(String.format(getString(R.string.receive_address_msg),
                    bean.getReceiverProvince() + bean.getReceiverDistrict()
                            + bean.getReceiverAddress())));
        } else {
            tvReceiveAddress.setText(Html.fromHtml(String.format(getString(R.string.receive_address_msg),
                    bean.getReceiverProvince() + bean.getReceiverCity() + bean.getReceiverDistrict()
                            + bean.getReceiverAddress())));
        }

        // 设置商品名
        tvShopName.setText(((ShopOrderItemListBean) bean.getMallOrderItemList().get(0)).getComName());
        // 设置图片
        shopCoverUrl = ((ShopOrderItemListBean) bean.getMallOrderItemList().get(0)).getComPic();
        // Only the first order item is rendered, so the item list must hold at least one entry.
        // Further down, the sell price is parsed as a BigDecimal and rounded with setScale(2, 4),
        // where 4 is ROUND_HALF_UP, so 12.345 becomes 12.35 before MoneyFormatter runs. The total
        // amount is cast to long, which drops any fraction, so 99.9 shows as 99.
        ImageLoader.loadImageSized(getContext(), ((ShopOrderItemListBean) bean.getMallOrderItemList().get(0)).getComPic(),
                ivShopCover, R.drawable.icon_default_square);
        // 设置数量
        tvShopNumber.setText(((ShopOrderItemListBean) bean.getMallOrderItemList().get(0)).getComQuantity() + "");
        // 设置商品价格
        tvShopPrice.setText(String.format(getResources().getString(R.string.shop_price),
                MoneyFormatter.format(new BigDecimal(
                        ((ShopOrderItemListBean) bean.getMallOrderItemList().get(0)).getSellPrice()).setScale(2, 4)
                        .toPlainString())));
        // 设置共计多少件
        tvOrderSize.setText(Html.fromHtml(String.format(getString(R.string.shop_spec),
                bean.getComQuantity(), String.valueOf((long) bean.getComTotalAmount()))));
    }

    @Override public void showOrderList(List<ShopOrderBean> list) {

    }

    /**
     * Ends the loading state and shows the presenter's message as a toast.
     */
    @Override public void showMessage(String msg) {
        hideLoading();
        ToastUtil.show(getContext(), msg);
    }

    /**
     * Code 200 counts as success: it shows a toast, starts another detail load, posts
     * ShopUpdateEvent on the default EventBus so other subscribers can refresh, and then finishes
     * the activity. Any other code only shows the returned message.
     */
    @Override public void showConfirmResult(int code, String msg) {
        hideLoading();
        if (code == 200) {
            ToastUtil.show(getContext(), getString(R.string.order_cancel_success));
            showLoading();
            presenter.loadOrderDetail(orderId, sessionKey);
            // 刷新数据
            EventBus.getDefault().post(new ShopUpdateEvent());
            getActivity().finish();
        } else {
            ToastUtil.show(getContext(), msg);
        }
    }

    @Override public void showMessage5(String msg) {

    }

    /**
     * On code 200 it shows a toast, reloads this order and posts ShopUpdateEvent while staying on
     * screen; other codes show the returned message.
     */
    @Override public void showCancelResult(int code, String msg) {
        hideLoading();
        if (code == 200) {
            ToastUtil.show(getContext(), getString(R.string.pay_success));
            showLoading();
            presenter.loadOrderDetail(orderId, sessionKey);

            // 刷新数据
            EventBus.getDefault().post(new ShopUpdateEvent());
        } else {
            ToastUtil.show(getContext(), msg);
        }
    }

    /**
     * Follows the same flow as showCancelResult with its own success text. Loading is hidden
     * first, so a failing code leaves no spinner behind.
     */
    @Override public void showRefundResult(int code, String msg) {
        hideLoading();
        if (code == 200) {
            ToastUtil.show(getContext(), getString(R.string.take_goods_success));
            showLoading();
            presenter.loadOrderDetail(orderId, sessionKey);
            // 刷新数据
            EventBus.getDefault().post(new ShopUpdateEvent());
        } else {
            ToastUtil.show(getContext(), msg);
        }
    }
}
