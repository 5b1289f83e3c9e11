/*
 * Confirm-order screen for a single item. It reads the ShopBean from the launching intent, shows
 * the item's cover, name, unit price and totals, asks the presenter for the user's delivery
 * address and shows the coin balance held by the application instance. The quantity buttons change
 * buyNum and redraw the totals, and the address row opens an address picker whose result replaces
 * receiveAddress. Pay checks that the item and the address are present and sends the order fields
 * with the stored session key to the presenter. On a non-null result it posts a success event,
 * opens the success screen and finishes.
 */
package com.jaldavex.android.ui.discover.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.activity.BasePresenterActivity;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.bean.address.ReceiveAddressBean;
import com.jaldavex.android.bean.eventbus.ShopPaySuccessEvent;
import com.jaldavex.android.bean.mine.UserCoinBean;
import com.jaldavex.android.bean.shop.PayBean;
import com.jaldavex.android.bean.shop.ShopBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.discover.contract.PayContract;
import com.jaldavex.android.ui.discover.presenter.PayPresenter;
import com.jaldavex.android.ui.mine.fragment.AddressManageFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * Description: 支付页面
 */
public class PaymentActivity extends BasePresenterActivity<PayPresenter> implements PayContract.View2 {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_receive)
    RelativeLayout ll_receive;//收货地址
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;//收货人
    @BindView(R.id.tv_receive_mobile)
    TextView tvReceiveMobile;//联系电话
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;//收货地址
    @BindView(R.id.iv_shop_cover)
    ImageView ivShopCover;//封面
    @BindView(R.id.tv_shop_desc)
    TextView tvShopDesc;//商品描述
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;//商品价格
    @BindView(R.id.tv_shop_number)
    TextView tvShopNumber;//商品数量
    @BindView(R.id.tv_number)
    TextView tvNumber;//数量
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;//订单信息
    @BindView(R.id.tv_address)
    TextView tvAddress;//脚部收货信息
    @BindView(R.id.tv_pay_info)
    TextView tvPayInfo;//支付信息
    @BindView(R.id.tv_coin)
    TextView tvCoin;//嗨币数量

    /**
     * Never goes below 1, and add only raises it while it is under the item's available count. It
     * feeds both totals and the buyNum order field.
     */
    private int buyNum = 1;//购买数量
    /**
     * Read through SpUtil in initViews and sent with both the address lookup and the order.
     */
    private String sessionKey;//用户标识
    private ShopBean shopBean;//商品
    /**
     * Null until the presenter or the picker supplies an address. While it is null, the header
     * shows prompts and submitOrder refuses to send.
     */
    private ReceiveAddressBean receiveAddress;//收获地址

    /**
     * The item travels as a Serializable extra under "bean", which initData reads back.
     */
    public static void start(Context context, ShopBean shopBean) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("bean", shopBean);
        context.startActivity(intent);
    }

    //设置支付文字
    private void setPayInfoText(TextView tvPayInfo, int totalPrice) {
        // Wraps the total in an enlarged, colored font tag, puts it into the pay_info_by_order
        // format string and parses the HTML. On N and later the FROM_HTML_MODE_LEGACY overload is
        // used, because earlier releases only have the one-argument fromHtml.
        tvPayInfo.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? (Html.fromHtml(String.format(getString(R.string.pay_info_by_order),
                "<font color='#C90E22'><big>" + totalPrice + "</big></font>"), Html.FROM_HTML_MODE_LEGACY)) : Html.fromHtml(String.format(getString(R.string.pay_info_by_order),
                "<font color='#C90E22'><big>" + totalPrice + "</big></font>")));
    }

    //设置商品样式
    private void setShopInfoText(TextView tvOrderInfo, int buyNum, int totalPrice) {
        // Same pattern with two format arguments: buyNum, and the colored total followed by the
        // coin unit string. For example, 3 items at price 20 give the arguments 3 and 60 plus the
        // unit.
        tvOrderInfo.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(String.format(getString(R.string.shop_info_by_order),
                buyNum, "<font color='#C90E22'>" + totalPrice + getString(R.string.coin) + "</font>"), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(String.format(getString(R.string.shop_info_by_order),
                buyNum, "<font color='#C90E22'>" + totalPrice + getString(R.string.coin) + "</font>")));
    }

    private void setHighlightText(TextView textView, int id, String info, boolean isHighlight) {
        // isHighlight picks the darker gray for real values and the lighter gray for placeholder
        // prompts.
        textView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? (Html.fromHtml(String.format(getString(id),
                "<font color='" + (isHighlight ? "#333333" : "#999999") + "'>" + info + "</font>"), Html.FROM_HTML_MODE_LEGACY)) : Html.fromHtml(String.format(getString(id),
                "<font color='" + (isHighlight ? "#333333" : "#999999") + "'>" + info + "</font>")));
    }

    //展示商品信息
    private void showShopInfo(ShopBean shopBean) {
        // Every call shown passes the shopBean field, so this check guards the same field the body
        // reads.
        if (shopBean != null) {
            ImageLoader.loadImageSized(this, this.shopBean.getCoverUrl(), ivShopCover, R.drawable.icon_default_square);
            tvShopDesc.setText(this.shopBean.getName());
            // Casting the price to int drops any fraction, so 19.9 is shown as 19.
            tvShopPrice.setText(String.format(getString(R.string.shop_price), String.valueOf((int) this.shopBean.getPrice())));
            tvShopNumber.setText("X" + buyNum);
            // The total is price times buyNum, truncated after multiplying. For example, 2.5 × 3 =
            // 7.5 shows as 7, while the unit price 2.5 alone shows as 2.
            setShopInfoText(tvOrderInfo, buyNum, (int) (this.shopBean.getPrice() * buyNum));
            setPayInfoText(tvPayInfo, (int) (this.shopBean.getPrice() * buyNum));
        }
    }

    private void showReceiveAddress(ReceiveAddressBean receiveAddress) {
        if (receiveAddress != null) {
            tvAddress.setVisibility(View.VISIBLE);
            setHighlightText(tvReceiveName, R.string.receive_name, receiveAddress.getReicevename(), true);
            setHighlightText(tvReceiveMobile, R.string.receiver_mobile, receiveAddress.getMobile(), true);
            // Province, city, district and street are joined with no separator.
            setHighlightText(tvReceiveAddress, R.string.receive_address_msg, receiveAddress.getProvince() + receiveAddress.getCity() + receiveAddress.getBorough() + receiveAddress.getAddress(), true);
            // The footer repeats the full address as plain text and is hidden when there is no
            // address.
            tvAddress.setText(String.format(getString(R.string.receive_address_msg), receiveAddress.getProvince() + receiveAddress.getCity() + receiveAddress.getBorough() + receiveAddress.getAddress()));
        } else {
            tvAddress.setVisibility(View.GONE);
            // With no address, each row shows its label filled with a prompt string in the lighter
            // gray.
            setHighlightText(tvReceiveName, R.string.receive_name, getString(R.string.input_receive_name), false);
            setHighlightText(tvReceiveMobile, R.string.receiver_mobile, getString(R.string.input_receive_mobile), false);
            setHighlightText(tvReceiveAddress, R.string.receive_address_msg, getString(R.string.input_receive_address), false);
        }
    }

    private void submitOrder() {
        // The item is checked before the address, so when both are missing only the item message
        // is shown.
        if (shopBean == null) {
            ToastUtil.show(this, getString(R.string.shop_unusual_by_order));
        } else if (receiveAddress == null) {
            ToastUtil.show(this, getString(R.string.select_receive_address_by_order));
        } else {
            // Receiver details are copied from receiveAddress at this moment, so choosing another
            // address later does not change a request that was already sent.
            HashMap<String, Object> params = new HashMap<>();
            params.put("commodityId", shopBean.getId());
            params.put("buyNum", buyNum);
            params.put("receiverName", receiveAddress.getReicevename());
            params.put("receiverProvince", receiveAddress.getProvince());
            params.put("receiverCity", receiveAddress.getCity());
            params.put("receiverDistrict", receiveAddress.getBorough());
            params.put("receiverAddress", receiveAddress.getAddress());
            params.put("receiverMobile", receiveAddress.getMobile());
            params.put("sessionKey", sessionKey);
            // The loading view is hidden in showPayResult; no other path shown here hides it.
            showLoading();
            presenter.submitPay(params);
        }
    }

    //展示用户余额
    private void showCoinBalance() {
        // The balance is the sum of the match and expert balances, truncated to int for display.
        // With no coin data held, the text view keeps its layout text.
        UserCoinBean coinBean = RunxApplication.getInstance().getUserCoin();
        if (coinBean != null) {
            double balance = coinBean.getMatchBalance() + coinBean.getExpertBalance();
            tvCoin.setText("您还有" + (int) balance + "嗨币可购物");
        }
    }

    @Override
    public void attachPresenter() {
        super.attachPresenter();
        // initData must run before initViews, because showShopInfo reads the shopBean that
        // initData loads.
        initData();
        initViews();
    }

    public void initData() {
        // getExtras returns null when the intent has no extras, so this line fails if the activity
        // is not started through start.
        shopBean = (ShopBean) getIntent().getExtras().getSerializable("bean");
    }

    @Override
    public void inject(ComponentInjector injector) {
        injector.inject(this);
    }

    @Override
    public void showAddress(ReceiveAddressBean receiveAddress) {
        // Presenter callback. The address is stored for submitOrder, and a null address resets the
        // header to prompts.
        this.receiveAddress = receiveAddress;
        showReceiveAddress(this.receiveAddress);
    }

    @Override
    public void showPayResult(PayBean payBean) {
        // Loading is hidden before the null check, so a null result just leaves the user on the
        // form.
        hideLoading();
        if (payBean != null) {
            // Subscribers to ShopPaySuccessEvent are notified before this screen finishes.
            EventBus.getDefault().post(new ShopPaySuccessEvent());
            PaymentSuccessActivity.start(this, payBean);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    public void initViews() {
        setTitle(toolbar, toolbarTitle, getString(R.string.confirm_order));
        // The session key must be read before loadAddress, which is sent with it.
        this.sessionKey = SpUtil.getString(this, "session_key");
        showShopInfo(shopBean);
        // receiveAddress is still null at this point, so the prompt state is drawn until
        // loadAddress answers.
        showReceiveAddress(receiveAddress);
        showCoinBalance();//查询余额
        presenter.loadAddress(sessionKey);//查询地址
    }

    @OnClick({R.id.ll_receive, R.id.tv_coin, R.id.btn_pay, R.id.btn_add, R.id.btn_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coin://嗨币说明
                // Shows an explanatory message with both dialog buttons hidden.
                ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance();
                dialogFragment.setMessage("只有通过竞猜赢得的金币才能<br>用于购买商品");
                dialogFragment.setCancelVisible(false);
                dialogFragment.setConfirmVisible(false);
                dialogFragment.show(getSupportFragmentManager(), null);
                break;
            case R.id.ll_receive://选择地址
                // -1 is passed when no address is selected yet; the picked address comes back to
                // onActivityResult under request code 10000.
                FragmentLauncher.startFragmentForResult(this, AddressManageFragment.newInstance(false, receiveAddress != null ? receiveAddress.getId() : -1L), 10000);
                break;
            case R.id.btn_add://添加数量
                // availableCount caps the quantity, and at the cap a stock warning toast is shown
                // instead.
                if (buyNum < shopBean.getAvailableCount()) {
                    buyNum++;
                    tvNumber.setText(String.valueOf(buyNum));
                    showShopInfo(shopBean);
                } else
                    ToastUtil.show(this, "商品库存不足");
                break;
            case R.id.btn_reduce://减少数量
                // Below 2 the reduce button does nothing, which keeps at least one item.
                if (buyNum > 1) {
                    buyNum--;
                    tvNumber.setText(String.valueOf(buyNum));
                    showShopInfo(shopBean);
                }
                break;
            case R.id.btn_pay://支付
                submitOrder();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择返回
        if (data != null && resultCode == RESULT_OK && requestCode == 10000) {
            receiveAddress = (ReceiveAddressBean) data.getExtras().getSerializable("bean");
            showReceiveAddress(receiveAddress);
        }
    }
}
