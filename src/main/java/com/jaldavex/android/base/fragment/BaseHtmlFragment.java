/*
 * Hosts a JS-bridge WebView that is built in code and added to ll_web. initView creates the
 * WebView, registers the native handlers the page may call, then loads url, which must already
 * have been read from the "url" argument by initData. WebClient callbacks and the network check
 * switch the LoadingLayout between loading, content and error. canLaunch lets back navigate web
 * history first. Login events push the session key to the page, and page titles fill the toolbar
 * unless hasTitle or shouldSetTitle is false.
 */
package com.jaldavex.android.base.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gzsll.jsbridge.WVJBWebView;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.HeaderBean;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.eventbus.VersionEvent;
import com.jaldavex.android.bean.match.realtime.GroundBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.NetworkUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.ui.quiz.fragment.GrounderViewpagerFragment;
import com.jaldavex.android.widget.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseHtmlFragment extends BaseFragment {
    @BindView(R.id.view_loading)
    protected LoadingLayout mLoadingLayout;
    @BindView(R.id.ll_web)
    protected LinearLayout webLayout;

    protected WVJBWebView webView;

    /**
     * An empty value makes loadUrl toast and finish the activity.
     */
    protected String url;
    protected boolean shouldLoad = true;
    /**
     * Set only on timeout or unreachable errors. It stops onPageFinished from replacing the error
     * layout with content, and is reset right after.
     */
    private boolean loadError = false;

    @SuppressLint("JavascriptInterface")
    private void initWebView() {

        // Built on the application context rather than the activity and sized to fill webLayout; a
        // new one is created each time initView runs.
        webView = new WVJBWebView(getActivity().getApplicationContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        webLayout.addView(webView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies need this explicit opt-in on Lollipop and above.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUserAgentString("");
        // Pages are never served from cache, so every load needs the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        webSettings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebChromeClient(new ChromeClient());
        webView.setWebViewClient(new WebClient(webView));
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Replies to the page with a HeaderBean serialized to JSON.
        webView.registerHandler("getVersion", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object o, WVJBWebView.WVJBResponseCallback callback) {
                HeaderBean headerBean = new HeaderBean();
                headerBean.setOsVersion(headerBean.getOsVersion());
                headerBean.setAppVersion(headerBean.getAppVersion());
                headerBean.setMachType(headerBean.getMachType());
                headerBean.setChannel(headerBean.getChannel());
                headerBean.setClientType(headerBean.getClientType());
                headerBean.setDeviceId(headerBean.getDeviceId());
                callback.callback(JsonUtil.toJson(headerBean));
            }
        });
        // Replies with the current session key, then calls PushNavigator.checkLogin with the host
        // activity.
        webView.registerHandler("getToken", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object o, WVJBWebView.WVJBResponseCallback callback) {
                callback.callback(RunxApplication.getInstance().getSessionKey());
                PushNavigator.checkLogin(getActivity());
            }
        });
        // Posts VersionEvent(true) on EventBus and never answers the page's callback.
        webView.registerHandler("download", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object o, WVJBWebView.WVJBResponseCallback callback) {
                EventBus.getDefault().post(new VersionEvent(true));
            }
        });
        // The payload must be GroundBean JSON. A null payload, a parse failure or a detailsType
        // above 2 is ignored; for example, 3 opens nothing, while 1 opens
        // GrounderViewpagerFragment.
        webView.registerHandler("goGrounderDetails", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object o, WVJBWebView.WVJBResponseCallback callback) {
                if (o != null) {
                    GroundBean groundBean = JsonUtil.fromJson(o.toString(), GroundBean.class);
                    if (groundBean != null && groundBean.getDetailsType() <= 2) {
                        startFragment(GrounderViewpagerFragment.newInstance(
                                groundBean.getMatchId(), groundBean.getDetailsType(),
                                groundBean.getCompanyName()));
                    }
                }

            }
        });
        // The payload must be a Boolean; true asks ancestor views not to intercept touches, false
        // lets them intercept again.
        webView.registerHandler("interceptTouchEvent", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object o, WVJBWebView.WVJBResponseCallback callback) {
                boolean bool = (Boolean) o;
                webView.requestDisallowInterceptTouchEvent(bool);
            }
        });

        // Called after all handlers are registered, so the page can reach them once it loads.
        loadUrl();
    }

    /**
     * Stores url under "url", which initData reads back.
     */
    public static BaseHtmlFragment newInstance(String url) {
        BaseHtmlFragment baseHtmlFragment = new BaseHtmlFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        baseHtmlFragment.setArguments(bundle);
        return baseHtmlFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // webView exists only after initView, hence the null checks here and in onPause.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Pushes the session key to the page through setToken, only when the key is non-empty.
     */
    @Subscribe
    public void LoginSuccess(LoginSuccessEvent loginSuccessEvent) {
        String sessionKey = RunxApplication.getInstance().getSessionKey();
        if (null != loginSuccessEvent && !TextUtils.isEmpty(sessionKey)) {
            webView.callHandler("setToken", sessionKey);
        }
    }


    /**
     * Hook; returning false keeps page titles out of the toolbar.
     */
    protected boolean shouldSetTitle() {
        return true;
    }

    /**
     * Three outcomes: an empty url toasts and finishes the activity, no network shows the retry
     * error layout, and otherwise the page loads.
     */
    protected void loadUrl() {
        if (!TextUtils.isEmpty(url)) {
            if (NetworkUtil.isNetworkAvailable(getContext())) {
                webView.loadUrl(url);
            } else {
                showErrorLayout();
            }
        } else {
            ToastUtil.show(getContext(), "请求错误");
            getActivity().finish();
        }
    }

    /**
     * show error ui
     */
    protected void showErrorLayout() {
        // Retry shows loading and calls loadUrl again, so the network check runs again on each
        // tap.
        mLoadingLayout.showError();
        mLoadingLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingLayout.showLoading();
                loadUrl();
            }
        });
    }

    @Override
    protected void attachPresenter() {
        // This screen has no presenter to attach.
    }

    /**
     * null keeps MATCH_PARENT; a subclass returning params gets them applied after every page
     * finish.
     */
    protected ViewGroup.LayoutParams getWebLayoutParams() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_html;
    }

    @Override
    protected void initView() {
        initWebView();
        if (hasTitle()) {
            // app_name is shown until ChromeClient receives the page's own title.
            setTitle(toolbar, toolbarTitle, getString(R.string.app_name));
        }
    }

    @Override
    public void initData() {
        super.initData();
        url = getArguments().getString("url");
    }

    /**
     * With web history, it goes back one page and returns false, so BaseActivity consumes the back
     * press. Example: after navigating from A to B, back returns to A, and only a further back
     * leaves the screen.
     */
    @Override
    public boolean canLaunch() {
        boolean canLaunch;
        if (webView.canGoBack()) {
            webView.goBack();
            canLaunch = false;
        } else {
            canLaunch = super.canLaunch();
        }
        return canLaunch;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // Destroyed before removal from the layout; a later initView builds and adds a new
            // WebView.
            webView.destroy();
        }
        if (webLayout != null) {
            webLayout.removeAllViews();
        }
    }

    protected boolean hasTitle() {
        return true;
    }

    public class WebClient extends com.gzsll.jsbridge.WVJBWebViewClient {
        public WebClient(WVJBWebView webView) {
            super(webView);
        }


        @Override
        public void onPageFinished(WebView webView, String s) {
            if (getWebLayoutParams() != null) {
                BaseHtmlFragment.this.webView.setLayoutParams(getWebLayoutParams());
            }
            // Content is shown only when no error was flagged during this load.
            if (!loadError) {
                mLoadingLayout.showContent();
            }
            super.onPageFinished(webView, s);
            // Cleared after the super call so the next load starts without the error flag.
            if (loadError) {
                loadError = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mLoadingLayout.showLoading();
        }

        /**
         * Only connection timeouts and unreachable addresses switch to the error layout; other
         * errors leave the page as it is.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if ("net::ERR_CONNECTION_TIMED_OUT".equals(error.getDescription()) ||
                    "net::ERR_ADDRESS_UNREACHABLE".equals(error.getDescription())) {
                loadError = true;
                showErrorLayout();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView viewPager, String url) {
            return super.shouldOverrideUrlLoading(viewPager, url);
        }
    }

    public class ChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // Both hooks must allow it for the page title to replace the toolbar text.
            if (hasTitle() && shouldSetTitle()) {
                toolbarTitle.setText(s);
            }
        }
    }
}
