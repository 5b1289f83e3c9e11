/*
 * Shows the user's coin balance and a three-column grid of recharge tiers, lets the user pick one
 * tier and a pay method, and starts an Alipay or WeChat payment. initView asks the presenter for
 * the tiers, showRechargeCoin fills the balance and grid, and item clicks record
 * selectedRechargeId and selectedIndex. The recharge button needs a tier, a pay type and a bound
 * phone before it asks the presenter for an order, which returns through showRecharge and goes to
 * the chosen SDK. A successful payment sets paid and posts a request CoinUpdateEvent. A later
 * non-request update event then shows the success dialog, refreshes the balance and clears both
 * selections.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.config.AppConfig;
import com.jaldavex.android.base.fragment.BaseHtmlFragment;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.eventbus.CoinUpdateEvent;
import com.jaldavex.android.bean.eventbus.SessionInvalidEvent;
import com.jaldavex.android.bean.eventbus.WXPayCodeEvent;
import com.jaldavex.android.bean.mine.RechargeBean;
import com.jaldavex.android.bean.mine.RechargeCoinBean;
import com.jaldavex.android.bean.mine.RechargeCoinItemBean;
import com.jaldavex.android.bean.mine.UserCoinBean;
import com.jaldavex.android.bean.recharge.AuthResult;
import com.jaldavex.android.bean.recharge.PayResult;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.SignDialog;
import com.jaldavex.android.ui.mine.adapter.RechargeAdapter;
import com.jaldavex.android.ui.mine.contract.RechargeContract;
import com.jaldavex.android.ui.mine.presenter.RechargePresenter;
import com.jaldavex.android.widget.decoration.GridSpacingDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Map;

public class RechargeFragment extends BasePresenterFragment<RechargePresenter> implements RechargeContract.View2 {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_alipay)
    RelativeLayout llAlipay;
    @BindView(R.id.ll_wxpay)
    RelativeLayout llWxpay;
    @BindView(R.id.iv_zfb_checked)
    ImageView ivZfbChecked;
    @BindView(R.id.iv_wx_checked)
    ImageView ivWxChecked;
    private String sessionKey;
    private RechargeAdapter rechargeAdapter;
    /**
     * Pay method code: 0 none chosen, 1 Alipay, 2 WeChat. It is read by onViewClicked,
     * showRecharge and showMessage, and reset to 0 after a successful recharge.
     */
    private int payType = 0;
    /**
     * Id of the checked tier, or -1 when none is checked. The recharge button refuses to go on
     * while it is negative.
     */
    private long selectedRechargeId = -1;
    private IWXAPI wxApi;
    /**
     * Set when a payment succeeds and cleared by setUserCount once it has shown the success state,
     * so balance updates not caused by a payment on this screen show no dialog.
     */
    private boolean paid;
    /**
     * Adapter position of the last clicked tier, used by setUserCount to uncheck it. It is updated
     * on every click, including a click that unchecks.
     */
    private int selectedIndex;

    /**
     * Marks one pay row as selected and shows only its check icon. setUserCount clears both rows
     * itself, because this method has no way to select neither.
     */
    private void setPayTypeChecked(boolean isZfb) {
        llAlipay.setSelected(isZfb);
        ivZfbChecked.setVisibility(isZfb ? View.VISIBLE : View.GONE);
        llWxpay.setSelected(!isZfb);
        ivWxChecked.setVisibility(isZfb ? View.GONE : View.VISIBLE);
    }

    public static RechargeFragment newInstance() {
        return new RechargeFragment();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // payment result
                    // Message 1 carries the map returned by payV2 in showRecharge.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" counts as success. Any other status, null included, shows
                    // the pay error toast and leaves paid unchanged.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // paid must be set before the update chain runs, or setUserCount returns
                        // early and shows no dialog.
                        paid = true;
                        //更新钻石
                        EventBus.getDefault().post(new CoinUpdateEvent(true));
                    } else {
                        ToastUtil.show(getContext(), getString(R.string.pay_error));
                    }
                    break;
                case 2: // authorization result
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus1 = authResult.getResultStatus();
                    // Authorization counts as successful only when the status is "9000" and the
                    // result code is "200". Both toasts include the auth code.
                    if (TextUtils.equals(resultStatus1, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtil.show(getContext(), "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        ToastUtil.show(getContext(), "授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Enables the toolbar menu item. initMenu gives it the income/expense title, and onMenuClicked
     * opens IncomeExpendDetailFragment.
     */
    @Override
    protected boolean isMenuEnabled() {
        return true;
    }

    @Override
    protected void onMenuClicked() {
        startFragment(new IncomeExpendDetailFragment());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        super.initView();
        // The session key is read once here and reused for every presenter call on this screen.
        sessionKey = SpUtil.get(getContext(), "session_key");
        setTitle(toolbar, toolbarTitle, getString(R.string.recharge));
        wxApi = RunxApplication.getInstance().getWxApi();
        // The loading indicator stays up until showRechargeCoin hides it.
        showLoading();
        presenter.loadRechargeCoins(sessionKey);
    }

    @Override
    protected void initMenu(MenuItem item) {
        item.setTitle(R.string.income_expend_detail);
    }

    /**
     * The recharge button checks in order: a tier, then a pay type, then a bound phone. For
     * example, with a tier chosen but payType 0, only the no_select_pay_type toast appears.
     */
    @OnClick({R.id.btn_recharge, R.id.tv_agreement, R.id.ll_alipay, R.id.ll_wxpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alipay:
                payType = 1;
                setPayTypeChecked(true);
                break;
            case R.id.ll_wxpay:
                payType = 2;
                setPayTypeChecked(false);
                break;
            case R.id.btn_recharge:
                if (selectedRechargeId < 0) {
                    ToastUtil.show(getContext(), getString(R.string.no_select_recharge_type));
                } else if (payType == 0) {
                    ToastUtil.show(getContext(), getString(R.string.no_select_pay_type));
                } else {
                    // When checkBindPhone returns false, no payment starts.
                    if (PushNavigator.checkBindPhone(getFragmentManager())) {
                        // payType 2 goes to WeChat. Any other non-zero value, and only 1 is ever
                        // set, goes to Alipay.
                        if (payType == 2) {
                            payByWechat();
                        } else {
                            payByAlipay();
                        }
                    }
                }
                break;
            case R.id.tv_agreement:
                startFragment(BaseHtmlFragment.newInstance(AppConfig.getInstance().getAgreementUrl()));
                break;
            default:
                break;
        }
    }

    /**
     * The order reply arrives in showRecharge, which branches on payType again, so payType decides
     * which SDK receives the order.
     */
    private void payByAlipay() {
        showLoading();
        presenter.recharge(sessionKey, "A", selectedRechargeId, "alipay");
    }

    private void payByWechat() {
        // Checks for the WeChat app before requesting an order. Without it, the user only gets a
        // toast: no loading indicator and no request.
        if (!RunxApplication.getInstance().getWxApi().isWXAppInstalled()) {
            ToastUtil.show(getContext(), getString(R.string.share_not_installed_we_chat));
        } else {
            showLoading();
            presenter.recharge(sessionKey, "A", selectedRechargeId, "wechat");
        }
    }

    /**
     * Any SessionInvalidEvent closes the host activity.
     */
    @Subscribe
    public void sessionInvalid(SessionInvalidEvent event) {
        if (event != null) {
            getActivity().finish();
        }
    }

    /**
     * Reacts only to events with isRequest false. The events this class posts are all built with
     * true, so they never trigger this method directly.
     */
    @Subscribe
    public void setUserCount(CoinUpdateEvent event) {
        if (event != null && !event.isRequest()) {
            UserCoinBean userCoinBean = RunxApplication.getInstance().getUserCoin();
            // Returns unless the application holds a cached UserCoinBean and paid is set. Clearing
            // paid means the dialog shows once per payment.
            if (userCoinBean == null || !paid) {
                return;
            } else {
                paid = false;
            }
            rechargeAdapter.setHideGifts(true);
            SignDialog.show(getFragmentManager(), R.layout.dialog_recharge_success);
            // The balance shown comes from the application's cached coin data, not from this
            // screen's last load.
            tvBalance.setText(MoneyFormatter.format((long) userCoinBean.getUseBalance()));
            llAlipay.setSelected(false);
            ivZfbChecked.setVisibility(View.GONE);
            llWxpay.setSelected(false);
            ivWxChecked.setVisibility(View.GONE);

            //恢复默认不选任何充值档位
            RechargeCoinItemBean selectedItem = rechargeAdapter.getItem(selectedIndex);
            selectedItem.setChecked(false);
            // Only the last clicked position is refreshed, because the click handler allows at
            // most one checked tier.
            rechargeAdapter.notifyItemChanged(selectedIndex);
            // Resetting both values makes the user choose a tier and a pay method again before the
            // next recharge.
            payType = 0;
            selectedRechargeId = -1;
        }
    }

    @Subscribe
    public void WXPaySuccessEvent(WXPayCodeEvent event) {
        // paid is overwritten by every event, so a non-zero code clears it. Code 0 posts a request
        // update, -2 shows the cancel toast, and anything else shows the pay error toast.
        paid = event.getCode() == 0;
        if (event.getCode() == 0) {
            EventBus.getDefault().post(new CoinUpdateEvent(true));
        } else if (event.getCode() == -2) {
            ToastUtil.show(getContext(), getString(R.string.pay_cancel));
        } else {
            ToastUtil.show(getContext(), getString(R.string.pay_error));
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    /**
     * Receives the presenter's order for the recharge started in payByAlipay or payByWechat, and
     * hands it to the SDK that matches payType. A missing order section for that type shows
     * get_pay_info_error.
     */
    @Override
    public void showRecharge(RechargeBean bean) {
        hideLoading();
        if (payType == 1) {
            if (bean.getAlipay() != null) {
                final String orderInfo = bean.getAlipay().getOrderInfo();
                // payV2 runs on a new thread. Its result map reaches the handler as message 1.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                ToastUtil.show(getContext(), getString(R.string.get_pay_info_error));
            }
        } else if (payType == 2) {
            if (bean.getWechat() != null) {
                // Copies each field of the server's WeChat order into a PayReq unchanged.
                PayReq request = new PayReq();
                request.appId = bean.getWechat().getAppid();
                request.partnerId = bean.getWechat().getPartnerid();
                request.prepayId = bean.getWechat().getPrepayid();
                request.packageValue = bean.getWechat().getPackages();
                request.nonceStr = bean.getWechat().getNoncestr();
                request.timeStamp = bean.getWechat().getTimestamp();
                request.sign = bean.getWechat().getSign();
                // wxApi was fetched from the application in initView.
                wxApi.sendReq(request);
            } else {
                ToastUtil.show(getContext(), getString(R.string.get_pay_info_error));
            }
        }
    }

    @Override
    public void showRechargeCoin(RechargeCoinBean bean) {
        hideLoading();

        // Posts a request update only when a cached balance exists and differs from the balance
        // just loaded. With no cache, nothing is posted.
        if (RunxApplication.getInstance().getUserCoin() != null &&
                bean.getUseBalance() != RunxApplication.getInstance().getUserCoin().getUseBalance()) {
            //更新钻石
            EventBus.getDefault().post(new CoinUpdateEvent(true));
        }

        tvBalance.setText(MoneyFormatter.format((long) bean.getUseBalance()));

        // Builds a three-column grid with 8dp spacing from the tier list the server returned.
        rechargeAdapter = new RechargeAdapter(R.layout.item_recharge, bean.getRechargeChoicesList());
        recyclerView.setAdapter(rechargeAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, DensityUtil.dp2px(getActivity(), 8), false, 0));
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RechargeCoinItemBean selectedItem = rechargeAdapter.getItem(position);
                if (selectedItem.isChecked()) {
                    selectedRechargeId = -1;
                    selectedItem.setChecked(false);
                } else {
                    for (RechargeCoinItemBean item : rechargeAdapter.getData()) {
                        selectedRechargeId = -1;
                        item.setChecked(false);
                    }
                    selectedItem.setChecked(true);
                    selectedRechargeId = selectedItem.getId();
                }
                selectedIndex = position;
                // Redraws every cell, which also covers the tier that was checked before.
                rechargeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * An empty message is dropped unless a pay type is chosen, in which case the generic
     * get_pay_info_error text is shown. A non-empty message passes through unchanged.
     */
    @Override
    public void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            if (payType != 0) {
                super.showMessage(getString(R.string.get_pay_info_error));
            }
        } else {
            super.showMessage(message);
        }
    }

}
