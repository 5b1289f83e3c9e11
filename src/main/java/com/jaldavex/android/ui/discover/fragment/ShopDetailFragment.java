/*
 * Product detail screen: a web page for the item plus a pay bar that shows the price, the user's
 * coin balance and a pay button. The item either arrives whole in the arguments, with its detail
 * URL loaded by the base web view, or is fetched by id through ShopDetailPresenter and shown in
 * showShopDetail. updateCoinInfo compares the balance with the price to set canAfford. The pay
 * button uses canAfford to open PaymentFragment or a prompt that leads to QuizFragment. The
 * service link calls the customer-service number after a CALL_PHONE check, and EventBus events
 * refresh the balance or close the activity.
 */
package com.jaldavex.android.ui.discover.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BaseHtmlFragment;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.bean.eventbus.CoinUpdateEvent;
import com.jaldavex.android.bean.eventbus.ExitEvent;
import com.jaldavex.android.bean.mine.UserCoinBean;
import com.jaldavex.android.bean.shop.GoldAndServiceBean;
import com.jaldavex.android.bean.shop.ShopBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.common.util.NetworkUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.discover.contract.ShopDetailContract;
import com.jaldavex.android.ui.discover.presenter.ShopDetailPresenter;
import com.jaldavex.android.ui.quiz.fragment.QuizFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情
 */
public class ShopDetailFragment extends BaseHtmlFragment implements ShopDetailContract.View2 {

    @BindView(R.id.btn_pay)
    Button btnPay; //支付按钮
    @BindView(R.id.tv_pay_info)
    TextView tvPayInfo; //支付信息
    @BindView(R.id.tv_use_coin)
    TextView tvUseCoin; //可用金币
    @BindView(R.id.view_statue) //透明状态栏
    View viewStatue;

    /**
     * Attached in initView and detached in onDestroyView; both steps skip a null presenter.
     */
    ShopDetailPresenter presenter;

    private ShopBean shopBean;
    /**
     * -1 means the whole item was passed in; any other value makes initView fetch the item by id.
     */
    private long shopId;
    /**
     * Read from the application in initView; supplies the customer-service number for the service
     * dialog and the call.
     */
    private GoldAndServiceBean goldAndService;
    /**
     * Stays false until updateCoinInfo has both a balance and an item, so until then the pay
     * button shows the low-balance prompt.
     */
    private boolean canAfford;

    /**
     * Passes -1 as the id, so readArguments takes the item and its detail URL from the arguments.
     */
    public static ShopDetailFragment newInstance(ShopBean shopBean) {
        return newInstance(shopBean,-1L);
    }

    public static ShopDetailFragment newInstance(ShopBean shopBean,long id) {
        ShopDetailFragment shopDetailFragment = new ShopDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", shopBean);
        // The id goes under the same key that readArguments reads it from.
        bundle.putLong("",id);
        shopDetailFragment.setArguments(bundle);
        return shopDetailFragment;
    }


    @OnClick({R.id.btn_pay, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // Returns early when the user is not logged in or has no bound phone; both checks
                // are delegated to PushNavigator.
                if (!PushNavigator.checkLogin(getContext()) || !PushNavigator.checkBindPhone(requireFragmentManager()))
                    return;
                if (canAfford)
                    startFragment(PaymentFragment.newInstance(shopBean));
                else { //提示余额不足，快答题
                    ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance();
                    dialogFragment.setMessage(getString(R.string.hi_not_enough));
                    dialogFragment.setCancelVisible(false);
                    dialogFragment.setConfirmText(getString(R.string.confirm));
                    dialogFragment.show(requireFragmentManager(), null);
                    // The callback is set after show; any result from the dialog, whatever its
                    // which value, opens QuizFragment.
                    dialogFragment.setCallback(new DialogCallback() {
                        @Override
                        public void onResult(int which, Object obj) {
                            FragmentLauncher.startFragment(getActivity(), new QuizFragment());
                        }
                    });
                }
                break;
            case R.id.tv_service:
                ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance();
                // The number comes from goldAndService, filled from the application in initView.
                dialogFragment.setMessage(String.format(getString(R.string.service_phone), goldAndService.getCsc_mobile()));
                dialogFragment.setCancelVisible(false);
                dialogFragment.setConfirmText(getString(R.string.call_now));
                dialogFragment.show(requireFragmentManager(), null);
                dialogFragment.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int which, Object obj) {
                        // Below Android 6.0 the permission is granted at install, so the call
                        // starts at once; from 6.0 on, it starts only if CALL_PHONE is already
                        // granted, otherwise a request with code 100 is made.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 100);
                            } else {
                                initWebView();
                            }
                        } else {
                            initWebView();
                        }
                    }
                });
                break;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Matches the code-100 request above; the call starts only when the first result is a
        // grant, and a denial does nothing.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initWebView();
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showMessage(String msg) {
    }

    @SuppressLint("MissingPermission")
    private void initWebView() {
        //封装拨打电话的intent
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + goldAndService.getCsc_mobile()));
        // ACTION_CALL places the call directly without the dialer's confirm step, which is why
        // CALL_PHONE is needed.
        startActivity(intent);
    }

    @Override
    protected boolean shouldSetTitle() {
        return false;
    }

    @Override
    protected void loadUrl() {
        // An empty URL loads nothing; without a network the error layout is shown instead of the
        // page.
        if (!TextUtils.isEmpty(url)) {
            if (NetworkUtil.isNetworkAvailable(getContext())) {
                webView.loadUrl(url);
            } else {
                showErrorLayout();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    public void showShopDetail(ShopBean shopBean) {
        // Runs when the presenter delivers the item fetched by id; canAfford and the pay bar are
        // recomputed now that the price is known, and the detail URL is loaded straight into the
        // web view.
        this.shopBean = shopBean;
        updateCoinInfo();
        showPayInfo(shopBean);
        if (!TextUtils.isEmpty(shopBean.getDetailUrl()))
            webView.loadUrl(shopBean.getDetailUrl());
    }

    @Override
    public void initView() {
        // Attached before super.initView, so the presenter has its view before anything below can
        // call it.
        if (presenter != null)
            presenter.attachView(this);
        shouldLoad = false;
        super.initView();
        mLoadingLayout.showLoading();
        // Empty title on a transparent bar with its own back icon; viewStatue gets status-bar
        // padding so content sits below the translucent status bar.
        setTitleWithColors(toolbar, toolbarTitle, "", R.drawable.icon_shop_detail_back, R.color.transparent); //标题栏 透明
        com.jaeger.library.StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null);
        setStatusBarPadding(viewStatue); //沉浸式状态栏
        goldAndService = RunxApplication.getInstance().getServiceInfo();
        updateCoinInfo();
        showPayInfo(shopBean);
        // Fetches by id only when an id was given and no item is known yet; the answer arrives in
        // showShopDetail.
        if (shopId != -1 && shopBean == null)
            presenter.loadShopDetail(shopId);
    }

    @Override
    public void readArguments() {
        if (getArguments() != null) {
            // When the id is -1, the item and its detail URL come from the arguments; otherwise
            // shopBean stays null until the presenter answers.
            shopId = getArguments().getLong("");
            if (shopId == -1) {
                shopBean = (ShopBean) getArguments().getSerializable("bean");
                if (shopBean != null)
                    url = shopBean.getDetailUrl();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * Called from initView, showShopDetail and onCoinUpdate, so the balance text and canAfford
     * follow both the item and the cached coins.
     */
    private void updateCoinInfo() {
        // Shows 0 first, so the text reads zero whenever the balance or the item is not yet known.
        tvUseCoin.setText(String.format(getString(R.string.can_use_coin), String.valueOf(0))); //coin
        UserCoinBean userCoinBean = RunxApplication.getInstance().getUserCoin();
        if (userCoinBean != null && shopBean != null) {
            // The two balances are added and cut to a whole number; with 80 and 40 coins and a
            // price of 150, canAfford is false.
            long coin = (long) (userCoinBean.getMatchBalance() + userCoinBean.getExpertBalance());
            canAfford = coin >= shopBean.getPrice();
            tvUseCoin.setText(String.format(getString(R.string.can_use_coin), MoneyFormatter.formatCoin("" + coin))); //coin
        }
    }

    private void showPayInfo(ShopBean shopBean) {
        if (shopBean != null) {
            tvPayInfo.setText(Html.fromHtml(String.format(getString(R.string.pay_info_by_order),String.valueOf((long) shopBean.getPrice()))));
            // An available count of 0 disables the pay button and gives it the junior text colour
            // as background; any other count enables it with the light colour.
            btnPay.setEnabled(!(shopBean.getAvailableCount() == 0));
            btnPay.setBackgroundResource(shopBean.getAvailableCount() == 0 ? R.color.color_text_junior : R.color.color_text_light);
        }
    }

    /**
     * Fired when coins change, so canAfford and the balance text follow the new amount.
     */
    @Subscribe
    public void onCoinUpdate(CoinUpdateEvent coinUpdateEvent) {
        //金币更新，更新UI
        updateCoinInfo();
    }

    /**
     * Closes this screen when the payment success screen posts ExitEvent on going home.
     */
    @Subscribe
    public void onExit(ExitEvent exitEvent) {
        getActivity().finish(); //退出
    }
}
