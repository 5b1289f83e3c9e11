/*
 * Shows one shop order and lets the user act on it. start puts the order id in the intent, and
 * attachPresenter reads it together with the session key and the service info. setupToolbar then
 * asks the presenter for the detail, but only when a session key exists. The presenter answers
 * through the View2 callbacks: showOrderDetail fills the screen and, for paid orders with tracking
 * data, requests logistics, which arrive in showLogistics. The action buttons call presenter
 * requests whose success callbacks reload the detail and post a ShopUpdateEvent, and the
 * customer-service dialog leads to a phone call once the call permission is held.
 */
package com.jaldavex.android.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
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
import com.jaldavex.android.base.activity.BasePresenterActivity;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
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
import com.jaldavex.android.ui.mine.fragment.LogisticsFragment;
import com.jaldavex.android.ui.mine.presenter.ShopOrderPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * @desc 商城订单详情
 */
public class ShopOrderDetailActivity extends BasePresenterActivity<ShopOrderPresenter> implements DialogCallback,
    ShopOrderContract.View2 {

  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.iv_order_statue) ImageView ivOrderStatue;
  @BindView(R.id.tv_order_statue) TextView tvOrderStatue;

  @BindView(R.id.ll_logistics) ConstraintLayout llLogistics;
  @BindView(R.id.tv_logistics) TextView tvLogistics;
  @BindView(R.id.tv_logistics_time) TextView tvLogisticsTime;

  @BindView(R.id.tv_receive_name) TextView tvReceiveName;
  @BindView(R.id.tv_receive_mobile) TextView tvReceiveMobile;
  @BindView(R.id.tv_receive_address) TextView tvReceiveAddress;

  @BindView(R.id.iv_shop_cover) ImageView ivShopCover;
  @BindView(R.id.tv_shop_name) TextView tvShopName;
  @BindView(R.id.tv_shop_price) TextView tvShopPrice;
  @BindView(R.id.tv_shop_number) TextView tvShopNumber;
  @BindView(R.id.tv_order_size) TextView tvOrderSize;

  @BindView(R.id.tv_order_number) TextView tvOrderNumber;
  @BindView(R.id.tv_create_time) TextView tvCreateTime;
  @BindView(R.id.tv_payment_time) TextView tvPaymentTime;
  @BindView(R.id.tv_deal_time) TextView tvDealTime;
  @BindView(R.id.tv_send_time) TextView tvSendTime;

  @BindView(R.id.btn_cancel_order) Button btnCancelOrder;
  @BindView(R.id.btn_payment) Button btnPayment;
  @BindView(R.id.btn_reminding_shipments) Button btnRemindingShipments;
  @BindView(R.id.btn_search_logistics) Button btnSearchLogistics;
  @BindView(R.id.btn_confirmation_receipt) Button btnConfirmationReceipt;

  /**
   * Tracking entries from the last logistics response; only the first one is displayed.
   */
  private List<LogisticsBean.DataBean> logisticsList;

  /**
   * Read from the start intent in initData and passed to every presenter request.
   */
  private long orderId;

  /**
   * Empty when the order lacks a carrier type or tracking number; showOrderDetail requests
   * logistics only when this is non-empty.
   */
  private String logisticsUrl;
  /**
   * Application-wide service info; its service number fills both the contact dialog and the call
   * intent.
   */
  private GoldAndServiceBean goldAndService;

  /**
   * Stored session key; when it is empty, setupToolbar never requests the detail.
   */
  private String sessionKey;

  /**
   * These four stay null until showOrderDetail fills them, and the logistics screen receives
   * whatever they hold at the moment of the click.
   */
  private String postId;
  private String logisticsType;
  private String logisticsName;
  private String coverUrl;

  /**
   * The extra key used here must match the one initData reads back.
   */
  public static void start(Context context, long orderId) {
    Intent intent = new Intent(context, ShopOrderDetailActivity.class);
    intent.putExtra("", orderId);
    context.startActivity(intent);
  }

  @Override
  public void attachPresenter() {
    // initData must run after the parent attaches the presenter and before setupToolbar, which
    // uses both the presenter and the fields that initData fills.
    super.attachPresenter();
    initData();
    setupToolbar();
  }

  public void setupToolbar() {
    setTitle(toolbar, toolbarTitle, getString(R.string.order_detail));

    // Without a stored session, the screen keeps its layout defaults and no request is sent.
    if (!TextUtils.isEmpty(sessionKey)) {
      showLoading();
      presenter.loadOrderDetail(orderId, sessionKey);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_shop_order_detail;
  }

  public void initData() {
    // getLong falls back to 0 when the extras hold no value under this key.
    orderId = getIntent().getExtras().getLong("");
    goldAndService = RunxApplication.getInstance().getServiceInfo();
    sessionKey = SpUtil.getString(this, "session_key");
  }

  @Override
  public void inject(ComponentInjector injector) {
    injector.inject(this);
  }

  /**
   * The shared contract's list callback has no use on this screen.
   */
  @Override
  public void showOrderList(List<ShopOrderBean> orderList) {

  }

  @OnClick({
      R.id.ll_logistics, R.id.tv_discover, R.id.btn_cancel_order, R.id.btn_payment, R.id.btn_reminding_shipments,
      R.id.btn_search_logistics, R.id.btn_confirmation_receipt
  })
  public void onViewClicked(View view) {
    // The logistics row and the search button open the same logistics screen. Each network action
    // shows loading first, and the matching result callback or showMessage hides it.
    switch (view.getId()) {
      case R.id.ll_logistics: // 物流
        FragmentLauncher.startFragment(this, LogisticsFragment.newInstance(postId, logisticsType, logisticsName, coverUrl));
        break;
      case R.id.tv_discover: // 联系客服
        // The dialog offers only a confirm button, and this activity is its callback, so
        // confirming reaches onResult.
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance();
        fragment.setContent(goldAndService.getCsc_mobile() + "");
        fragment.setCancelVisible(false);
        fragment.setConfirmText(getString(R.string.call_now));
        fragment.show(getSupportFragmentManager(), null);
        fragment.setCallback(this);
        break;
      case R.id.btn_cancel_order: // 取消订单
        showLoading();
        presenter.confirmReceipt(sessionKey, orderId);
        break;
      case R.id.btn_payment: // 立即付款
        showLoading();
        presenter.payOrder(orderId, sessionKey, 1, 1);
        break;
      case R.id.btn_confirmation_receipt:  // 确认收货
        showLoading();
        presenter.cancelOrder(sessionKey, orderId);
        break;
      case R.id.btn_search_logistics:// 查询物流
        FragmentLauncher.startFragment(this, LogisticsFragment.newInstance(postId, logisticsType, logisticsName, coverUrl));
        break;
      default:
        break;
    }
  }

  @SuppressLint("MissingPermission")
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Code 100 matches the request made in onResult; a denied or cancelled request, which can give
    // an empty result array, does nothing.
    if (requestCode == 100) {
      if (grantResults != null && grantResults.length > 0) {
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          callService();
        }
      }
    }
  }

  @Override
  public void showLogistics(LogisticsBean logisticsBean) {
    // A null or empty list leaves the logistics row as it was, so it stays hidden for unpaid and
    // awaiting-shipment orders.
    logisticsList = logisticsBean.getData();
    if((logisticsList != null) && (logisticsList.size() > 0)){
      llLogistics.setVisibility(View.VISIBLE);
      tvLogistics.setText(logisticsList.get(0).getContext());
      tvLogisticsTime.setText(logisticsList.get(0).getFtime());
    }
  }

  /**
   * Not used on this screen.
   */
  @Override
  public void showMessage5(String msg) {

  }

  @Override
  public void showOrderDetail(ShopOrderDetailBean orderDetail) {
    hideLoading();

    // The carrier type and the tracking number must both be present. Otherwise logisticsUrl is
    // emptied and postId, logisticsType and logisticsName keep their earlier values.
    if ((orderDetail.getLogisticsMap().getType() != null) && (orderDetail.getLogisticsMap().getPostid() != null)) {
      logisticsUrl = "http://www.kuaidi100.com/query?type=" + orderDetail.getLogisticsMap().getType() + "&postid="
          + orderDetail.getLogisticsMap().getPostid();
      postId = orderDetail.getLogisticsMap().getPostid();
      logisticsType = orderDetail.getLogisticsMap().getType();
      logisticsName = orderDetail.getLogisticsMap().getLogisticsName();
    } else {
      logisticsUrl = "";
    }
    tvOrderNumber.setText(orderDetail.getOrderCode() + "");
    tvCreateTime.setText(orderDetail.getCreateDate() + "");

    // paymentStatus 0 means awaiting payment. For paymentStatus 2, orderStatus below 2, 2 or 3, or
    // 4 selects the state, and any other combination (for example paymentStatus 1, or orderStatus
    // 5) leaves the status views and buttons unchanged. Example: paymentStatus 2 with orderStatus
    // 3 shows the search and confirmation buttons and fills the payment and send times.
    if (orderDetail.getPaymentStatus() == 0) {
      llLogistics.setVisibility(View.GONE);
      ivOrderStatue.setImageResource(R.drawable.icon_shop_order_obligation);
      tvOrderStatue.setText("\u7b49\u5f85\u4e70\u5bb6\u4ed8\u6b3e"); // 待付款
      btnCancelOrder.setVisibility(View.VISIBLE);
      btnPayment.setVisibility(View.VISIBLE);
      btnRemindingShipments.setVisibility(View.GONE);
      btnSearchLogistics.setVisibility(View.GONE);
      btnConfirmationReceipt.setVisibility(View.GONE);
    } else if (orderDetail.getPaymentStatus() == 2) {
      // The response comes back later in showLogistics, which reveals the row if it has entries.
      if (!logisticsUrl.equals("")) {
        presenter.loadLogistics(logisticsUrl);
      }
      if (orderDetail.getOrderStatus() < 2) {
        ivOrderStatue.setImageResource(R.drawable.icon_shop_order_paid); // 待发货
        tvOrderStatue.setText("");
        btnCancelOrder.setVisibility(View.GONE);
        btnPayment.setVisibility(View.GONE);
        btnRemindingShipments.setVisibility(View.GONE);
        btnSearchLogistics.setVisibility(View.GONE);
        btnConfirmationReceipt.setVisibility(View.GONE);
        llLogistics.setVisibility(View.GONE);
        tvPaymentTime.setText(orderDetail.getPayTime() + "");
      } else if ((orderDetail.getOrderStatus() == 2) || (orderDetail.getOrderStatus() == 3)) {
        ivOrderStatue.setImageResource(R.drawable.icon_shop_order_delivered);  // 已发货,等待收货
        tvOrderStatue.setText("");
        btnCancelOrder.setVisibility(View.GONE);
        btnPayment.setVisibility(View.GONE);
        btnRemindingShipments.setVisibility(View.GONE);
        btnSearchLogistics.setVisibility(View.VISIBLE);
        btnConfirmationReceipt.setVisibility(View.VISIBLE);
        tvPaymentTime.setText(orderDetail.getPayTime() + "");
        tvSendTime.setText(orderDetail.getDeliveryTime() + "");
      } else if (orderDetail.getOrderStatus() == 4) {
        ivOrderStatue.setImageResource(R.drawable.icon_shop_order_done); // 已完成,交易成功
        tvOrderStatue.setText("");
        btnCancelOrder.setVisibility(View.GONE);
        btnPayment.setVisibility(View.GONE);
        btnRemindingShipments.setVisibility(View.GONE);
        btnSearchLogistics.setVisibility(View.VISIBLE);
        btnConfirmationReceipt.setVisibility(View.GONE);
        tvPaymentTime.setText(orderDetail.getPayTime() + "");
        tvSendTime.setText(orderDetail.getDeliveryTime() + "");
        tvDealTime.setText(orderDetail.getDoneTime() + "");
      }
    }
    // The receiver name is inserted into a formatted resource string; the mobile number is shown
    // as it is.
    tvReceiveName.setText(String.format(getString(R.string.receive_name), orderDetail.getReceiverName()));
    tvReceiveMobile.setText(orderDetail.getReceiverMobile());
    // When the province equals the city, the city is left out. For example, province "A", city "A"
    // and district "B" give "AB" plus the address instead of "AAB".
    if (orderDetail.getReceiverProvince().equals(orderDetail.getReceiverCity())) { // 省市相同时不重复显示市
      tvReceiveAddress.setText(
          String.format(getString(R.string.receive_address_msg), (orderDetail.getReceiverProvince()) + (orderDetail
              .getReceiverDistrict()) + (orderDetail.getReceiverAddress())));
    } else {
      tvReceiveAddress.setText(
          String.format(getString(R.string.receive_address_msg), (orderDetail.getReceiverProvince()) + (orderDetail
              .getReceiverCity()) + (orderDetail.getReceiverDistrict()) + (orderDetail.getReceiverAddress())));
    }

    // Only the first order item supplies the name, cover, quantity and price; the item count goes
    // into the spec line below.
    tvShopName.setText(orderDetail.getMallOrderItemList().get(0).getComName());
    // Saved so the logistics screen can show the same cover.
    coverUrl = orderDetail.getMallOrderItemList().get(0).getComPic();
    ImageLoader.loadImageSized(this, orderDetail.getMallOrderItemList().get(0).getComPic(), ivShopCover, R.drawable.icon_default_square);
    tvShopNumber.setText(orderDetail.getMallOrderItemList().get(0).getComQuantity() + "");
    // The price is cut to an int before formatting, so 19.99 is formatted as 19.
    tvShopPrice.setText(MoneyFormatter.formatMoney(((int) orderDetail.getMallOrderItemList().get(0).getSellPrice()) + "") + "");
    // Html.fromHtml renders the markup in the shop_spec string; the total amount is also cut to an
    // int.
    tvOrderSize.setText(Html.fromHtml(String.format(getString(R.string.shop_spec), orderDetail.getMallOrderItemList().size(),
        String.valueOf((int) orderDetail.getComTotalAmount()))));

  }

  @Override
  public void showMessage(String msg) {
    // Also the generic error path; hiding loading here keeps a failed request from leaving the
    // indicator on screen.
    hideLoading();
    ToastUtil.show(this, msg);
  }

  @Override
  public void showCancelResult(int code, String msg) {
    hideLoading();
    // On code 200 the detail is reloaded with loading shown again, and ShopUpdateEvent tells
    // subscribers the order changed; any other code shows the server message.
    if (code == 200) {
      ToastUtil.show(this, "");
      showLoading();
      presenter.loadOrderDetail(orderId, sessionKey);
      EventBus.getDefault().post(new ShopUpdateEvent());
    } else {
      ToastUtil.show(this, msg);
    }
  }

  @Override
  public void showConfirmResult(int code, String msg) {
    hideLoading();
    // Same success pattern as showCancelResult, with its own toast text.
    if (code == 200) {
      ToastUtil.show(this, "\u8ba2\u5355\u53d6\u6d88\u6210\u529f\uff01");
      showLoading();
      presenter.loadOrderDetail(orderId, sessionKey);
      EventBus.getDefault().post(new ShopUpdateEvent());
    } else {
      ToastUtil.show(this, msg);
    }
  }

  @Override
  public void showRefundResult(int code, String msg) {
    hideLoading();
    if (code == 200) {
      ToastUtil.show(this, "\u786e\u8ba4\u6536\u8d27\u6210\u529f\uff01");
      showLoading();
      presenter.loadOrderDetail(orderId, sessionKey);
      EventBus.getDefault().post(new ShopUpdateEvent());
      // Unlike the other two result callbacks, this one also closes the screen after posting the
      // event.
      finish();
    } else {
      ToastUtil.show(this, msg);
    }
  }

  @Override
  public void onResult(int code, Object object) {
    // Runtime permission checks apply only from API 23; on earlier versions the call goes straight
    // through.
    if (Build.VERSION.SDK_INT >= 23) {
      if (ActivityCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
        // Returns here; if the user grants the permission, onRequestPermissionsResult places the
        // call.
        ActivityCompat.requestPermissions(this, new String[] {"android.permission.CALL_PHONE"}, 100);
        return;
      }
    }
    callService();
  }

  /**
   * Both callers check for or obtain CALL_PHONE before calling this, which is why the lint check
   * is suppressed; ACTION_CALL dials without a further prompt.
   */
  @SuppressLint("MissingPermission")
  private void callService() {
    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + goldAndService.getCsc_mobile())));
  }
}
