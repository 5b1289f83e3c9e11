/*
 * Order-confirmation screen for buying a shop item with coins: it shows the item passed in its
 * arguments, the chosen quantity, the receiver address and the user's coin balance, then submits
 * the order. The item comes from readArguments. The address comes first from the presenter through
 * showAddress and later from the address picker through onActivityResult. The add and reduce
 * buttons set the quantity. submitOrder packs these fields and the stored session key into a map
 * for PayPresenter, showPayResult moves on to PaymentSuccessFragment, and a SessionInvalidEvent
 * closes the host activity.
 */
package com.jaldavex.android.ui.discover.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.address.ReceiveAddressBean;
import com.jaldavex.android.bean.eventbus.SessionInvalidEvent;
import com.jaldavex.android.bean.eventbus.ShopPaySuccessEvent;
import com.jaldavex.android.bean.mine.UserCoinBean;
import com.jaldavex.android.bean.shop.PayBean;
import com.jaldavex.android.bean.shop.ShopBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.discover.contract.PayContract;
import com.jaldavex.android.ui.discover.presenter.PayPresenter;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.mine.fragment.AddressManageFragment;

import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付信息填写
 */
public class PaymentFragment extends BasePresenterFragment<PayPresenter> implements PayContract.View2 {

    @BindView(R.id.ll_receive)
    RelativeLayout ll_receive; //收件人部分
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName; //收件人名字
    @BindView(R.id.tv_receive_mobile)
    TextView tvReceiveMobile; //收件人电话
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress; //收件人地址
    @BindView(R.id.iv_shop_cover)
    ImageView ivShopCover; //商品封面
    @BindView(R.id.tv_shop_desc)
    TextView tvShopDesc; //商品描述
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice; //商品价格
    @BindView(R.id.tv_shop_number)
    TextView tvShopNumber; //商品数量
    @BindView(R.id.tv_number)
    TextView tvNumber; //购买数量
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo; //订单信息
    @BindView(R.id.tv_address) //收件人地址 ，显示在底部
    TextView tvAddress;
    @BindView(R.id.tv_pay_info)
    TextView tvPayInfo; //支付解释
    @BindView(R.id.tv_coin)
    TextView tvCoin; //可用币

    /**
     * Starts at 1 and is kept between 1 and the item's available count by the add and reduce
     * handlers; it feeds both the totals shown and the submitted order.
     */
    private int buyNum = 1; //购买数量
    /**
     * Null until the presenter or the address picker supplies one; submitOrder refuses to run
     * while it is null.
     */
    private ReceiveAddressBean receiveAddress; //收件人信息
    /**
     * Read in initView under "session_key" and sent both to loadAddress and with the order.
     */
    private String sessionKey;
    /**
     * Taken from the arguments in readArguments; its price and available count drive every total
     * and the quantity limit.
     */
    private ShopBean shopBean;

    /**
     * Stores the item under "bean" so readArguments can restore it, including after the fragment
     * is recreated from its arguments.
     */
    public static PaymentFragment newInstance(ShopBean shopBean) {
        PaymentFragment paymentFragment = new PaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", shopBean);
        paymentFragment.setArguments(bundle);
        return paymentFragment;
    }


    @OnClick({R.id.ll_receive, R.id.btn_pay, R.id.tv_coin, R.id.btn_add, R.id.btn_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_receive:
                // Request code 101 is matched in onActivityResult; the current address id is
                // passed to the picker, or -1 when none is chosen yet.
                startFragmentForResult(AddressManageFragment.newInstance(false, receiveAddress != null ? receiveAddress.getId() : -1L), 101);
                break;
            case R.id.btn_pay:
                submitOrder();
                break;
            case R.id.tv_coin:
                // Both dialog buttons are hidden, so the dialog only shows the text explaining
                // that coins come from quizzes.
                ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance();
                confirmDialogFragment.setMessage(getString(R.string.only_user_coin_by_quiz));
                confirmDialogFragment.setCancelVisible(false);
                confirmDialogFragment.setConfirmVisible(false);
                confirmDialogFragment.show(requireFragmentManager(), null);
                break;
            case R.id.btn_add:
                // With an available count of 3, taps raise the quantity 1, 2, 3, and the fourth
                // tap shows the out-of-stock toast instead.
                if (buyNum < shopBean.getAvailableCount()) { //可购买数量
                    buyNum++;
                    tvNumber.setText(String.valueOf(buyNum));
                    // Re-renders the item so the order and pay totals follow the new quantity.
                    showShopInfo(shopBean);
                } else
                    ToastUtil.show(getContext(), R.string.repertory_not_enough);
                break;
            case R.id.btn_reduce:
                // The quantity never drops below 1; a tap at 1 does nothing.
                if (buyNum > 1) {
                    buyNum--;
                    tvNumber.setText(String.valueOf(buyNum));
                    showShopInfo(shopBean);
                }
                break;
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    /**
     * Checks that an item and an address exist, showing a toast and returning otherwise, then
     * builds and sends the order request.
     */
    private void submitOrder() {
        if (shopBean == null) {
            ToastUtil.show(getContext(), getString(R.string.shop_unusual_by_order));
            return;
        }
        if (receiveAddress == null) {
            ToastUtil.show(getContext(), getString(R.string.select_receive_address_by_order));
            return;
        }
        //提交订单信息
        HashMap<String, Object> map = new HashMap<>();
        map.put("commodityId", shopBean.getId());
        map.put("buyNum", buyNum);
        map.put("receiverName", receiveAddress.getReicevename());
        map.put("receiverProvince", receiveAddress.getProvince());
        map.put("receiverCity", receiveAddress.getCity());
        // The district is taken from the address's borough field; province, city, district and
        // detail are sent as separate entries rather than joined as on screen.
        map.put("receiverDistrict", receiveAddress.getBorough());
        map.put("receiverAddress", receiveAddress.getAddress());
        map.put("receiverMobile", receiveAddress.getMobile());
        map.put("sessionKey", sessionKey);
        // The loading view stays up until showPayResult hides it.
        showLoading();
        presenter.submitPay(map);
    }

    @Override
    public void showAddress(ReceiveAddressBean receiveAddress) {
        // Keeps the address so a later submitOrder can use it, then renders it.
        this.receiveAddress = receiveAddress;
        showReceiveAddress(this.receiveAddress);
    }

    @Override
    public void showPayResult(PayBean payBean) {
        hideLoading();
        // A null result only hides the loading view; the user stays on this screen and may submit
        // again.
        if (payBean != null) {
            // Subscribers to ShopPaySuccessEvent are told first, then the success screen is
            // started and the host activity is finished.
            EventBus.getDefault().post(new ShopPaySuccessEvent());
            startFragment(PaymentSuccessFragment.newInstance(payBean));
            getActivity().finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(toolbar, toolbarTitle, getString(R.string.confirm_order));
        // The session key must be read before loadAddress below, which receives it.
        sessionKey = SpUtil.getString(getContext(), "session_key");
        // shopBean was set by readArguments; receiveAddress is still null here, so the receiver
        // block first shows hint texts and the bottom address line is hidden.
        showShopInfo(shopBean);
        showReceiveAddress(receiveAddress);
        refreshCoinBalance();
        // The presenter answers through showAddress, which replaces the hints with the address.
        presenter.loadAddress(sessionKey);
    }

    @Override
    public void readArguments() {
        super.readArguments();
        // Restores the item stored by newInstance; initView and the quantity buttons use it.
        shopBean = (ShopBean) getArguments().getSerializable("bean");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK, so a cancelled picker or one returning no data leaves the
        // current address unchanged.
        if (data != null && resultCode == -1) {
            if (requestCode == 101) { //商城下单，选择收货地址返回
                receiveAddress = (ReceiveAddressBean) data.getExtras().getSerializable("bean");
                showReceiveAddress(receiveAddress);
            }
        }
    }

    private void refreshCoinBalance() {
        // The balance is read from the application-wide cache; when nothing is cached, the coin
        // text keeps whatever the layout set.
        UserCoinBean userCoinBean = RunxApplication.getInstance().getUserCoin();
        if (userCoinBean != null) {
            // The match and expert balances are added and cut to a whole number by the long cast,
            // e.g. 120.5 + 30 becomes 150, before formatting.
            tvCoin.setText(String.format(getString(R.string.can_use_coin), MoneyFormatter.formatCoin(String.valueOf((long) (userCoinBean.getMatchBalance() + userCoinBean.getExpertBalance())))));
        }
    }

    /**
     * With an address, fills the three receiver lines and the bottom address line; without one,
     * shows hint texts and hides the bottom line. Province, city, borough and detail are joined
     * with no separator.
     */
    private void showReceiveAddress(ReceiveAddressBean receiveAddress) {
        if (receiveAddress != null) {
            tvAddress.setVisibility(View.VISIBLE);
            tvReceiveName.setText(Html.fromHtml(String.format(getString(R.string.receive_name), receiveAddress.getReicevename())));
            tvReceiveMobile.setText(Html.fromHtml(String.format(getString(R.string.receiver_mobile), receiveAddress.getMobile())));
            tvReceiveAddress.setText(Html.fromHtml(String.format(getString(R.string.receive_address_msg), receiveAddress.getProvince() + receiveAddress.getCity() + receiveAddress.getBorough() + receiveAddress.getAddress())));
            tvAddress.setText(Html.fromHtml(String.format(getString(R.string.receive_address_bottom), receiveAddress.getProvince() + receiveAddress.getCity() + receiveAddress.getBorough() + receiveAddress.getAddress())));
        } else {
            tvAddress.setVisibility(View.GONE);
            tvReceiveName.setText(Html.fromHtml(getString(R.string.receive_name_hint)));
            tvReceiveMobile.setText(Html.fromHtml(getString(R.string.receiver_mobile_hint)));
            tvReceiveAddress.setText(Html.fromHtml(getString(R.string.receive_address_msg_hint)));
        }
    }

    /**
     * Does nothing while no item is known.
     */
    private void showShopInfo(ShopBean shopBean) {
        if (shopBean != null) {
            ImageLoader.loadImageSized(getContext(), shopBean.getCoverUrl(), ivShopCover, R.drawable.icon_default_square);
            tvShopDesc.setText(shopBean.getName());
            tvShopPrice.setText(String.format(getString(R.string.shop_price), MoneyFormatter.formatPrice(String.valueOf((long) shopBean.getPrice()))));
            tvShopNumber.setText(String.format(Locale.getDefault(), "", buyNum));
            // The price is cast to long before multiplying by the quantity, so a price of 50 with
            // 2 items shows 100.
            tvPayInfo.setText(Html.fromHtml(String.format(getString(R.string.pay_info_by_order), String.valueOf((long) shopBean.getPrice() * buyNum))));
            // The format string receives the quantity first and the total second.
            tvOrderInfo.setText(Html.fromHtml(String.format(getString(R.string.shop_info_by_order), buyNum, (long) (shopBean.getPrice() * buyNum))));
        }
    }

    @Subscribe
    public void sessionInvalid(SessionInvalidEvent sessionInvalidEvent) {
        // Delivered through EventBus; the activity check skips finishing when the fragment is no
        // longer attached.
        if (sessionInvalidEvent != null && getActivity() != null)
            getActivity().finish();
    }

}
