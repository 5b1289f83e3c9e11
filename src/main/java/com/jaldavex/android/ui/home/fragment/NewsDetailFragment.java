/*
 * Shows one news item in a WebView, together with a comment-count badge, comment entry points,
 * sharing and a pay gate. initView builds the WebView and loads either the argument url or
 * nothing. It then asks the presenter for the detail, or for a search over locally stored visitor
 * read ids, and for the share info. showNewsDetail stores the detail, updates the comment
 * controls, runs checkReadPermission and, without a url, loads an h5 url or a filled-in local
 * template. When a real page finishes, postLoadTask attaches the hot-comments child fragment and
 * restores the scroll position saved in onPause. Payment, login results and event-bus events feed
 * back into checkReadPermission or reload the detail.
 */
package com.jaldavex.android.ui.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.ContentPayBean;
import com.jaldavex.android.bean.VisitorReadIdsBean;
import com.jaldavex.android.bean.eventbus.CommentEvent;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.home.NewsDetailBean;
import com.jaldavex.android.bean.home.ShareBean;
import com.jaldavex.android.common.storage.WebPrefs;
import com.jaldavex.android.common.util.AssetUtil;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.comment.fragment.CommentFragment;
import com.jaldavex.android.ui.comment.fragment.CommentHotFragment;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.InfoPayDialogFragment;
import com.jaldavex.android.ui.dialog.LoadingDialog;
import com.jaldavex.android.ui.dialog.ShareDialogFragment;
import com.jaldavex.android.ui.home.contract.ShareContentContract;
import com.jaldavex.android.ui.home.presenter.NewsPresenter;
import com.jaldavex.android.ui.main.activity.LoginActivity;
import com.jaldavex.android.ui.main.activity.MainActivity;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.jaldavex.android.widget.LoadingLayout;
import com.tencent.mm.opensdk.utils.Log;

import org.greenrobot.eventbus.Subscribe;

public class NewsDetailFragment extends BasePresenterFragment<NewsPresenter> implements com.scwang.smartrefresh.layout.listener.OnRefreshListener,
        ShareContentContract.View {

    @BindView(R.id.view_loading)
    LoadingLayout mLoadingView;
    @BindView(R.id.ll_webView)
    LinearLayout webLayout;
    @BindView(R.id.swipe_layout)
    AutoCloseSwipeLayout mSwipeLayout;
    @BindView(R.id.tv_comment_count_bottom)
    TextView tvCommentCountBottom;
    @BindView(R.id.nest_scroll)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    private ShareBean shareBean;
    private WebView webView;
    /**
     * Stays null until the first detail response arrives. checkReadPermission dereferences it, so
     * the pay, login and retry paths all assume a detail has already loaded.
     */
    NewsDetailBean newsDetail;
    /**
     * Set by the main-frame error callbacks and read in onPageFinished. showError resets it once
     * the error layout is shown, so a later successful load can reveal content again.
     */
    private boolean loadFailed;
    private LoadingDialog loadingDialog;
    private InfoPayDialogFragment payDialog;
    /**
     * Created only on the first showCommentFragment call. Until then, the comment and refresh
     * actions that check it for null do nothing.
     */
    private CommentHotFragment commentFragment;

    /**
     * Runs after a short delay, so the comment section is added and the saved scroll offset
     * applied only after the page has rendered. The scroll offset can only be reached once the
     * content has height.
     */
    private Runnable postLoadTask = new Runnable() {
        @Override
        public void run() {
            showCommentFragment();
            restoreScrollPosition();
        }
    };

    private long newsId;
    private String url;
    /**
     * Holds the detail's isBanned value and is handed to both comment fragments. It stays 0 until
     * a detail has loaded.
     */
    private int banStatus;

    /**
     * Arguments are stored under "id" and "url" and read back in readArguments. A null or empty
     * url makes showNewsDetail choose the page source from the detail response.
     */
    public static NewsDetailFragment newInstance(long id, String url) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }


    private void initWebView() {
        // The WebView is built in code and added to webLayout, so onDestroyView can remove it and
        // drop the reference.
        webView = new WebView(getContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webLayout.addView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images are blocked until onPageFinished turns them back on, so the text finishes
        // loading before images are fetched.
        webSettings.setBlockNetworkImage(true);
        webSettings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                // The view fields are cleared in onDestroyView, so a page that finishes after the
                // view is destroyed does nothing here.
                if (webLayout != null && mLoadingView != null) {
                    if (loadFailed) {
                        showError("");
                    } else {
                        webView.getSettings().setBlockNetworkImage(false);
                        // initView always loads about:blank first. Its finish must not reveal
                        // content or schedule postLoadTask.
                        if (!"about:blank".equals(s)) {
                            mLoadingView.showContent();
                            // postLoadTask is queued on webLayout so that onDestroyView can cancel
                            // it with removeCallbacks.
                            webLayout.postDelayed(postLoadTask, 500L);
                        }
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The older callback has no request to test, so any error it reports marks the
                // load as failed.
                loadFailed = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors for subresources such as images or scripts are ignored, and only a
                // main-document failure switches to the error layout.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }
            }
        });
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    private void showShareDialog() {
        // Called only when shareBean is non-null, and onViewClicked makes that check.
        ShareDialogFragment dialogFragment = ShareDialogFragment.newInstance(
                shareBean.getTitle(),
                shareBean.getSubTitle(),
                shareBean.getIcon(),
                shareBean.getUrl(),
                newsId, true);
        dialogFragment.show(getFragmentManager(), null);
    }

    private void checkReadPermission() {
        // Type 30 never shows the pay dialog, whatever its price or payment state.
        if (newsDetail.getType() == 30) {
            dismissPayDialog();
        } else if (newsDetail.getPrice() <= 0) { // 免费
            dismissPayDialog();
        } else {
            // 未登录时按本地记录的已读 id 限制免费阅读
            if (TextUtils.isEmpty(RunxApplication.getInstance().getSessionKey())) {
                // Stored ids are comma-terminated, for example "7,12,". Wrapping both sides in
                // commas means id 2 matches ",2," but not the "12" inside ",7,12,".
                VisitorReadIdsBean bean = JsonUtil.fromJson(SpUtil.getString(getContext(),
                        "visitor_read_ids", ""), VisitorReadIdsBean.class);
                bean = VisitorReadIdsBean.compare(bean);
                Log.e("tag", bean.getIds(newsDetail.getType()));
                if (DataUtil.isEmpty(bean.getIds(newsDetail.getType()))) {
                    bean.setIds(newsDetail.getType(), newsDetail.getId() + ",");
                    SpUtil.putString(getContext(), "visitor_read_ids", JsonUtil.toJson(bean));
                    return;
                } else if (("," + bean.getIds(newsDetail.getType())).contains("," + newsDetail.getId() + ",")) {
                    return;
                } else if (bean.getIds(newsDetail.getType()).split(",").length < 5) {
                    bean.setIds(newsDetail.getType(), bean.getIds(newsDetail.getType()) + newsDetail.getId() + ",");
                    SpUtil.putString(getContext(), "visitor_read_ids", JsonUtil.toJson(bean));
                    return;
                }
            }
            if (newsDetail.getIsPay() == 1) { // 已付费
                dismissPayDialog();
            } else { // 未付费
                // An open dialog is reused when refresh accepts the new detail. Otherwise it is
                // replaced with a fresh one built from newsDetail.
                if (payDialog == null || !payDialog.refresh(newsDetail)) {
                    dismissPayDialog();
                    payDialog = InfoPayDialogFragment.newInstance(newsDetail);
                    payDialog.setCallback(new DialogCallback() {
                        @Override
                        public void onResult(int type, Object data) {
                            // Type 0 goes to login with request 102, which onActivityResult
                            // handles. Type 2 opens MainActivity with 4. Any other type pays, and
                            // data must then be a Boolean, sent as 1 or 0.
                            if (type == 0) {
                                startActivityForResult(LoginActivity.class, null, 102);
                            } else if (type == 2) {
                                MainActivity.start(getActivity(), 4);
                            } else {
                                showLoadingDialog();
                                presenter.payContent(String.valueOf(newsId), (boolean) data ? 1 : 0);
                            }
                        }
                    });
                    payDialog.show(getFragmentManager(), InfoPayDialogFragment.class.getName());
                }
            }
        }
    }

    private void dismissPayDialog() {
        if (payDialog != null) {
            payDialog.dismiss();
        }
        // The field is cleared even when the dialog was already null, so the next
        // checkReadPermission builds a new dialog.
        payDialog = null;
    }

    private void showCommentFragment() {
        if (commentFragment == null) {
            commentFragment = CommentHotFragment.newInstance(newsId, banStatus, 1);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // The fragment is added to R.id.fragment_content under its class name as the tag.
            // Later calls only refresh it and do not add a second instance.
            transaction.add(R.id.fragment_content, commentFragment, CommentHotFragment.class.getName());
            transaction.commit();
        } else {
            commentFragment.refreshComments();
        }
    }

    /**
     * 恢复滚动位置
     */
    private void restoreScrollPosition() {
        // Reads the offset that onPause saved under the same newsId string key.
        int scrollPosition = WebPrefs.getWebValue(getActivity(), String.valueOf(newsId));
        mNestedScrollView.scrollTo(0, scrollPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mNestedScrollView != null) {
            int scrollY = mNestedScrollView.getScrollY();
            // The scroll offset is saved under the news id, so reopening the same item returns to
            // where the reader left off.
            WebPrefs.putWebValue(getActivity(), String.valueOf(newsId), scrollY);
        }
        webView.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 reloads the detail. Request 102 comes from the pay dialog's login choice.
        // All other results go to the Tencent SDK handler.
        if (requestCode == 101) {
            presenter.loadNewsDetail(newsId);
        } else if (requestCode == 102) {
            // A cancelled login only removes the loading dialog and runs the pay check again.
            if (resultCode == Activity.RESULT_CANCELED) {
                dismissLoadingDialog();
                checkReadPermission();
            }
        } else
            com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, null);

    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void showContentPay(ContentPayBean bean, String message) {
        dismissLoadingDialog();
        super.showMessage(message);
        // A null result and a failed payment both run the pay check again. A failed payment first
        // copies in the returned balance, so the dialog can show it.
        if (DataUtil.isNull(bean)) {
            checkReadPermission();
        } else if (!bean.isSuccess()) {
            newsDetail.setBalance(bean.getBalance());
            checkReadPermission();
        } else {
            dismissPayDialog();
        }
    }

    @Override
    public void showNewsDetail(NewsDetailBean detailBean) {
        dismissLoadingDialog();
        if (detailBean != null) {
            newsDetail = detailBean;
            // The badge is shown only for a positive count, so zero hides it rather than showing
            // "0".
            if (detailBean.getCommentCount() > 0) {
                tvCommentCountBottom.setVisibility(View.VISIBLE);
                tvCommentCountBottom.setText(String.valueOf(detailBean.getCommentCount()));
            } else {
                tvCommentCountBottom.setVisibility(View.GONE);
            }
            banStatus = detailBean.getIsBanned();
            if (detailBean.getIsBanned() == 1) {
                tvComment.setEnabled(false);
                tvComment.setText(R.string.match_edit_forbid_hint);
            } else {
                tvComment.setEnabled(true);
                tvComment.setText(R.string.text_god_say_some);
            }

            // The pay check runs on every detail response, so a reload after payment or login
            // dismisses or updates the dialog.
            checkReadPermission();
            // A url from the arguments was already loaded in initView, so this branch runs only
            // without one. A stored h5 url lets error retries reload it.
            if (TextUtils.isEmpty(url)) {
                if (!DataUtil.isEmpty(detailBean.getH5url())) {
                    url = detailBean.getH5url();
                    webView.loadUrl(url);
                } else {
                    // Each 【…】 placeholder in the asset template is replaced with the detail field
                    // after MoneyFormatter.format. The result is loaded with a null base URL.
                    String contentHtml = AssetUtil.readAsset(getContext(), "content_template.html")
                            .replace("【title】", MoneyFormatter.format(detailBean.getTitle()))
                            .replace("【time】", MoneyFormatter.format(detailBean.getTimeHours()))
                            .replace("【comment】", MoneyFormatter.format(String.valueOf(detailBean.getCommentCount())))
                            .replace("【author】", MoneyFormatter.format(detailBean.getResourceName()))
                            .replace("【body】", MoneyFormatter.format(detailBean.getContent()));
                    webView.loadDataWithBaseURL(null, contentHtml, "text/html", "utf-8", null);
                }
            }
        }
    }

    @Override
    public void showShare(ShareBean share) {
        shareBean = share;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // A pull-to-refresh refreshes only the comments and never reloads the page or the detail.
        if (commentFragment != null) commentFragment.refreshComments();
    }

    public void showError(String message) {
        // With an argument url and no page failure, the page itself is on screen, so a failed
        // detail request does not cover it with the error layout.
        if (TextUtils.isEmpty(url) || loadFailed) {
            loadFailed = false;
            mLoadingView.showError();
            mLoadingView.setErrorClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLoadingView.showLoading();
                    if (!TextUtils.isEmpty(url)) {
                        // A retry reloads the page first when a url is known, whether it came from
                        // the arguments or from the h5 url, and then requests the detail again.
                        webView.loadUrl(url);
                    }
                    presenter.loadNewsDetail(newsId);
                }
            });
        }
    }

    public void stopRefreshing() {
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void showMessage3(String message) {
        if (DataUtil.isEmpty(message)) {
            // An empty message clears the visitor read-id record. A non-empty message is only
            // shown and leaves the record as it is.
            SpUtil.putString(getContext(), "visitor_read_ids", "");
        } else {
            super.showMessage(message);
        }
        // Clearing url makes the next showNewsDetail pick the page source again and reload it.
        url = "";
        presenter.loadNewsDetail(newsId);
    }

    @Subscribe
    public void commentEvent(CommentEvent event) {
        // After a comment event the detail is reloaded, which updates the count badge, and the
        // comment fragment is created or refreshed.
        presenter.loadNewsDetail(newsId);
        showCommentFragment();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleWithBack(toolbar, toolbarTitle, getString(R.string.detail), true);
        mSwipeLayout.setOnRefreshListener(this);
        initWebView();
        mLoadingView.showLoading();
        // The about:blank load always comes first. onPageFinished ignores its finish and keeps the
        // loading state until the real page or template finishes.
        webView.loadUrl("about:blank");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        VisitorReadIdsBean bean = JsonUtil.fromJson(SpUtil.getString(getContext(),
                "visitor_read_ids", ""), VisitorReadIdsBean.class);
        bean = VisitorReadIdsBean.compare(bean);
        // With no session, or with no stored visitor ids, the detail is loaded directly. Otherwise
        // the stored ids are sent to searchNews first.
        if (DataUtil.isEmpty(RunxApplication.getInstance().getSessionKey())
                || DataUtil.isEmpty(bean.getAllIds())) {
            presenter.loadNewsDetail(newsId);
        } else {
            // The trailing comma is dropped, for example "7,12," becomes "7,12". The stored string
            // must therefore end with a comma.
            String ids = bean.getAllIds().substring(0, bean.getAllIds().length() - 1);
            presenter.searchNews(ids);
        }
        presenter.loadShareInfo(newsId);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            newsId = getArguments().getLong("id");
            url = getArguments().getString("url");
        }
    }

    @OnClick({R.id.iv_comment, R.id.iv_share, R.id.tv_share, R.id.tv_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comment: {
                // Does nothing until postLoadTask has attached the comment fragment.
                if (commentFragment != null)commentFragment.showInputDialog();
                break;
            }
            case R.id.iv_comment: {
                startFragment(CommentFragment.newInstance(newsId, banStatus, 1));
                break;
            }
            case R.id.iv_share:
            case R.id.tv_share: {
                // Share info is requested in initView. If it has not arrived, a tap requests it
                // again, and a later tap opens the dialog.
                if (shareBean != null) {
                    showShareDialog();
                } else {
                    presenter.loadShareInfo(newsId);
                }
                break;
            }
        }
    }

    public void showLoadingDialog() {
        // The dialog is built once with a transparent background and then reused. Touches outside
        // it cannot dismiss it while a payment is pending.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), R.style.LoadingDialogTheme_transparent);
            loadingDialog.getDialog().getWindow().getDecorView().findViewById(R.id.loading_layout)
                    .setBackgroundColor(Color.TRANSPARENT);
            loadingDialog.getDialog().setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        if (webLayout != null) {
            // The pending postLoadTask is removed before the views are released, so it cannot run
            // against a destroyed view.
            webView.clearHistory();
            webLayout.removeCallbacks(postLoadTask);
            webLayout.removeAllViews();
            webView = null;
            // webLayout is nulled here so that late WebView callbacks and a second pass through
            // this method see null and skip their work.
            webLayout = null;
        }
        super.onDestroyView();
    }

    @Subscribe
    public void loginSuccessEvent(LoginSuccessEvent event) {
        // A login before any detail has loaded is ignored, because the read check needs the item's
        // type.
        if (event == null || newsDetail == null) {
            return;
        }
        if (newsDetail.getType() != 30) {
            VisitorReadIdsBean bean = JsonUtil.fromJson(SpUtil.getString(getContext(),
                    "visitor_read_ids", ""), VisitorReadIdsBean.class);
            bean = VisitorReadIdsBean.compare(bean);
            // The visitor ids are compared with the new session through searchNews. Without stored
            // ids, showMessage3("") clears the record and reloads the detail.
            String allIds = bean.getAllIds();
            if (!DataUtil.isEmpty(allIds)) {
                String ids = allIds.substring(0, allIds.length() - 1);
                presenter.searchNews(ids);
            } else {
                showMessage3("");
            }
        } else {
            // For type 30 no read limit applies, so only the comments are refreshed to reflect the
            // logged-in user.
            if (commentFragment != null) commentFragment.refreshComments();
        }
    }
}
