/*
 * Shows one shop item's web page with a pay bar below it, and lets the user pay with coins or call
 * customer service. attachPresenter runs setStatusBar, readIntentParams and initView in that
 * order, because initView loads the webUrl and prices the bean that readIntentParams sets. The
 * item comes either from the bean in the intent or, when a position is passed, from the presenter
 * through showShopDetail. refreshCoinInfo compares the app's stored coin balance with the price
 * and sets hasEnoughCoin, which decides whether the pay button opens PaymentActivity or a dialog
 * that closes this screen with RESULT_OK. An ExitEvent finishes the screen and a CoinUpdateEvent
 * recomputes the balance.
 */
package com.jaldavex.android.ui.discover.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.bean.eventbus.CoinUpdateEvent;
import com.jaldavex.android.bean.eventbus.ExitEvent;
import com.jaldavex.android.bean.mine.UserCoinBean;
import com.jaldavex.android.bean.shop.GoldAndServiceBean;
import com.jaldavex.android.bean.shop.ShopBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.common.util.NetworkUtil;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.discover.contract.ShopDetailContract;
import com.jaldavex.android.ui.discover.presenter.ShopDetailPresenter;
import com.jaldavex.android.widget.LoadingLayout;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shop item detail: the item's web page above the pay bar. The page is shown in a WebView added to
 * ll_web, with view_loading for the loading and offline states.
 */
public class ShopDetailActivity extends BaseActivity implements ShopDetailContract.View2 {

    /**
     * Injected through inject; initView checks it for null before attaching this view.
     */
    ShopDetailPresenter mPresenter;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.ll_web)
    LinearLayout webLayout;

    @BindView(R.id.view_statue)
    View viewStatue;
    @BindView(R.id.tv_pay_info)
    TextView tvPayInfo;
    @BindView(R.id.tv_use_coin)
    TextView tvUseCoin;
    @BindView(R.id.btn_pay)
    Button btnPay;

    private ShopBean shopBean;
    private GoldAndServiceBean goldAndService;
    /**
     * Session key read by refreshCoinInfo; an empty key shows the fixed no-coins text instead of
     * the balance.
     */
    private String userToken;
    /**
     * Starts false, so the pay button opens the low-balance dialog until refreshCoinInfo has both
     * the coin info and the bean.
     */
    private boolean hasEnoughCoin;
    /**
     * -1 means the bean came in the intent; any other value is sent to the presenter to load the
     * item.
     */
    private int sourcePosition;
    /**
     * Set only from the intent's bean; loadWebUrl and the offline retry use it.
     */
    private String webUrl;
    private WebView webView;

    /**
     * Passes position -1, so the detail screen takes the bean from the intent.
     */
    public static void start(Activity context, ShopBean shopBean) {
        start(context, shopBean, -1);

    }

    public static void start(Activity context, ShopBean shopBean, int position) {
        Intent starter = new Intent(context, ShopDetailActivity.class);
        starter.putExtra("bean", shopBean);
        // Stored under the same key that readIntentParams reads it back from.
        starter.putExtra("", position);
        // Request code 10000 is the one ShopActivity.onActivityResult checks.
        context.startActivityForResult(starter, 10000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    public void attachPresenter() {
        super.attachPresenter();
        setStatusBar();
        readIntentParams();
        initView();
    }

    public void readIntentParams() {
        // Expects the extras that start always puts; without any extras, getExtras returns null.
        sourcePosition = getIntent().getExtras().getInt("");
        // position 为 -1 时直接取传入 bean 的详情 url，否则稍后按 position 请求详情
        if (sourcePosition == -1) {
            shopBean = (ShopBean) getIntent().getExtras().getSerializable("bean");
            if (shopBean != null) {
                webUrl = shopBean.getDetailUrl();
            }
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        injector.inject(this);
    }

    public void initView() {
        if (mPresenter != null) {
            // Attached before any presenter call, including loadShopDetail at the end of this
            // method.
            mPresenter.attachView(this);
        }
        // The WebView must exist before loadWebUrl uses it.
        initWebView();
        loadWebUrl();
        setTitleWithColors(toolbar, toolbarTitle, "", R.drawable.icon_back_dark, R.color.transparent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setStatusBar makes the status bar translucent, so this spacer takes the status bar's
            // height to keep the toolbar below it; before KitKat the spacer has no height.
            viewStatue.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(this)));
            viewStatue.setVisibility(View.VISIBLE);
        } else {
            viewStatue.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }

        // Read once here; the service dialog and callService both use this value.
        goldAndService = RunxApplication.getInstance().getServiceInfo();
        refreshCoinInfo();
        // Does nothing while the bean is still null; showShopDetail calls it again once the item
        // arrives.
        updatePayButton(shopBean);

        // 有 position 但还没有 bean 时，按 position 请求商品详情
        if (sourcePosition != -1 && shopBean == null) {
            mPresenter.loadShopDetail(sourcePosition);
        }
    }

    private void setPayInfo(TextView textView, long price) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The formatted price is wrapped in a font tag and placed into pay_info_by_order; from
            // Android N on, fromHtml takes a mode argument, and legacy mode keeps the older
            // parsing.
            textView.setText(Html.fromHtml(String.format(getString(R.string.pay_info_by_order), "<font color='#C90E22'><big>" + MoneyFormatter.formatPrice("" + price) + ""), Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(String.format(getString(R.string.pay_info_by_order), "<font color='#C90E22'><big>" + MoneyFormatter.formatPrice("" + price) + "")));
        }
    }

    /**
     * 更新支付金额显示以及支付按钮的可用状态
     *
     * @param shopBean 当前商品
     */
    private void updatePayButton(ShopBean shopBean) {
        if (shopBean != null) {
            // The price is cast to long before formatting, so any fraction is dropped.
            setPayInfo(tvPayInfo, (long) shopBean.getPrice());
            // Only a count of exactly 0 disables paying; any other count enables it, and the
            // background changes with the enabled state.
            if (shopBean.getAvailableCount() == 0) {
                btnPay.setEnabled(false);
                btnPay.setBackgroundColor(0xFF666666);
            } else {
                btnPay.setEnabled(true);
                btnPay.setBackgroundColor(0xFFC90E22);
            }
        }
    }

    protected void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    /**
     * Whether the loading view shows while a page loads.
     */
    protected boolean showProgress() {
        // Returning false means onPageStarted leaves the screen as it is; a subclass can return
        // true to show the loading view at each page start.
        return false;
    }

    /**
     * The WebView fills ll_web; each finished page shows the content.
     */
    private void initWebView() {
        webView = new WebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        webLayout.addView(webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are on for the detail page, and wide viewport with overview
        // mode scales the page to the view's width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        // LOAD_NO_CACHE makes every load, including the offline retry, go to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (showProgress()) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every finished page, including one started by showShopDetail, replaces the
                // loading or error view with the content.
                mLoadingLayout.showContent();
            }
        });
    }

    /**
     * Without a network the offline view shows, and a tap on it loads the page again.
     */
    private void showOffLineView() {
        mLoadingLayout.showError();
        mLoadingLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry goes back through loadWebUrl, so it checks the network again and shows
                // this view again if the device is still offline.
                loadWebUrl();
            }
        });
    }

    protected void loadWebUrl() {
        // An empty URL loads nothing and leaves the views as they are.
        if (!TextUtils.isEmpty(webUrl)) {
            if (NetworkUtil.isNetworkAvailable(this)) {
                webView.loadUrl(webUrl);
            } else {
                showOffLineView();
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void callService() {
        // ACTION_CALL dials at once; it is reached only below Android M or after CALL_PHONE has
        // been granted.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + goldAndService.getCsc_mobile())));
    }

    private void refreshCoinInfo() {
        UserCoinBean mUserCoinBean = RunxApplication.getInstance().getUserCoin();

        if (mUserCoinBean != null && shopBean != null) {
            // Worked example: balances of 40 and 60 sum to 100, and a price of 100 counts as
            // enough because the test is >=.
            long expertBalance = (long) (mUserCoinBean.getMatchBalance() + mUserCoinBean.getExpertBalance());
            if (expertBalance >= shopBean.getPrice()) {
                hasEnoughCoin = true;
            } else {
                hasEnoughCoin = false;
            }
            // The balance text needs a session key; without one, the fixed no-coins message shows
            // even when a balance exists.
            userToken = RunxApplication.getInstance().getSessionKey();
            if (mUserCoinBean != null && !TextUtils.isEmpty(userToken)) {
                tvUseCoin.setText("" + MoneyFormatter.formatCoin(expertBalance + "") + "");
            } else {
                tvUseCoin.setText("您还有0嗨币可购物");
            }
        }
    }

    @OnClick({R.id.tv_use_coin, R.id.btn_pay, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_use_coin:
                // Tapping the balance text does nothing.
                break;
            case R.id.btn_pay:
                // Nothing happens unless PushNavigator.checkLogin returns true.
                if (PushNavigator.checkLogin(this)) {
                    if (hasEnoughCoin) {
                        PaymentActivity.start(this, shopBean);
                    } else {
                        // 嗨币不足，提示去竞猜
                        ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance();
                        dialogFragment.setMessage("您的嗨币不足，立即去竞猜");
                        dialogFragment.setCancelable(false);
                        dialogFragment.setConfirmText(getString(R.string.confirm));
                        dialogFragment.show(getSupportFragmentManager(), null);

                        // 设置结果并结束当前页面
                        dialogFragment.setCallback(new DialogCallback() {
                            @Override
                            public void onResult(int which, Object result) {
                                // The dialog result is not checked, so any answer closes this
                                // screen with RESULT_OK, which ShopActivity then passes on.
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    }
                }
                break;
            case R.id.tv_service:
                ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance();
                dialogFragment.setMessage(goldAndService.getCsc_mobile() + "");
                dialogFragment.setCancelable(false);
                dialogFragment.setConfirmText(getString(R.string.call_now));
                dialogFragment.show(getSupportFragmentManager(), null);
                dialogFragment.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int which, Object result) {
                        // From Android M, CALL_PHONE is a runtime permission; when it is missing,
                        // the request goes out with code 100 and the call waits for
                        // onRequestPermissionsResult.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ActivityCompat.checkSelfPermission(ShopDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(ShopDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 100);
                                return;
                            }
                            callService();
                        } else {
                            // Below M the permission is granted at install, so the call goes
                            // straight out.
                            callService();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void showShopDetail(ShopBean shopBean) {
        // Expects a non-null bean, because its fields are read right away.
        this.shopBean = shopBean;
        refreshCoinInfo();
        updatePayButton(shopBean);
        // The URL goes straight into the WebView, without the network check in loadWebUrl.
        if (!TextUtils.isEmpty(shopBean.getDetailUrl())) {
            webView.loadUrl(shopBean.getDetailUrl());
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Subscribe
    public void onCoinUpdate(CoinUpdateEvent coinUpdateEvent) {
        // Recomputes hasEnoughCoin and the balance text from the app's stored coin info, so paying
        // follows the newest balance.
        refreshCoinInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Releases the presenter and the WebView that initWebView created.
            mPresenter.detach();
        }
        if (webView != null) {
            webView.destroy();
        }
    }

    @Subscribe
    public void onExit(ExitEvent exitEvent) {
        finish();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 判断请求码
        if (requestCode == 100) {
            // Only the first result is checked, since only CALL_PHONE was requested; a denial does
            // nothing.
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 有权限 直接拨打电话
                    callService();
                }
            }
        }
    }
}
