/*
 * Shows one AI recommendation. initView sets up the layout for the isReadOnly mode, creates the
 * web view and asks the presenter for the detail and share data, which arrive through showAiDetail
 * and showShare. showAiDetail fills the text views and renders the content into the web view
 * through an HTML template from assets. When the page finishes loading, a delayed callback adds or
 * refreshes the hot comment fragment below it, but only in read-only mode. Events, the swipe
 * refresh and the bottom buttons refresh comments, reload the detail, open other screens or show
 * the share dialog.
 */
package com.jaldavex.android.ui.home.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.eventbus.CommentEvent;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.home.AiDetailBean;
import com.jaldavex.android.bean.home.ShareBean;
import com.jaldavex.android.common.util.AssetUtil;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.comment.fragment.CommentFragment;
import com.jaldavex.android.ui.comment.fragment.CommentHotFragment;
import com.jaldavex.android.ui.dialog.ShareDialogFragment;
import com.jaldavex.android.ui.home.contract.AiShareContract;
import com.jaldavex.android.ui.home.presenter.AiPresenter;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.jaldavex.android.widget.LoadingLayout;

import org.greenrobot.eventbus.Subscribe;

public class HomeAiDetailFragment extends BasePresenterFragment<AiPresenter>
        implements OnRefreshListener, AiShareContract.View {

    @BindView(R.id.tv_ai_title)
    TextView tvAiTitle;
    @BindView(R.id.tv_ai_time)
    TextView tvAiTime;
    @BindView(R.id.tv_recent_record)
    TextView tvRecentRecord;
    @BindView(R.id.tv_win_rate)
    TextView tvWinRate;
    @BindView(R.id.btn_history)
    Button btnHistory;
    @BindView(R.id.ll_ai_data)
    RelativeLayout llAiData;
    @BindView(R.id.view_line)
    View lineView;
    @BindView(R.id.ll_webView)
    LinearLayout webLayout;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_comment_count_bottom)
    TextView tvCommentCountBottom;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_comment_input)
    ConstraintLayout inputLayout;
    @BindView(R.id.swipe_layout)
    AutoCloseSwipeLayout mSwipeLayout;
    @BindView(R.id.view_loading)
    LoadingLayout mLoadingLayout;

    /**
     * Created in code by initWebView rather than bound from the layout, and set to null in
     * onDestroyView.
     */
    private WebView webView;
    /**
     * Null until a page first finishes loading in read-only mode. Until then, the comment taps,
     * refreshes and login events that check it do nothing.
     */
    private CommentHotFragment commentHotFragment;
    private long aiId;
    /**
     * Read from the arguments. True shows the comment bar, comment count, pull to refresh and hot
     * comments, and hides the AI data block and its divider.
     */
    private boolean isReadOnly;
    /**
     * Null until showShare supplies it; share taps request it again while it is missing.
     */
    private ShareBean shareBean;
    /**
     * Ban flag from the latest detail, passed to comment screens created after it is set; the
     * value 1 disables the comment hint.
     */
    private int banStatus;

    /**
     * Stores the id under key id and the flag under key boolean; initData reads them back with the
     * same keys.
     */
    public static HomeAiDetailFragment newInstance(long aiId, boolean isReadOnly) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", aiId);
        bundle.putBoolean("boolean", isReadOnly);
        HomeAiDetailFragment fragment = new HomeAiDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs shareBean to be set; its only caller, onViewClicked, checks this first.
     */
    private void showShareDialog() {
        ShareDialogFragment shareDialogFragment =
                ShareDialogFragment.newInstance(
                        shareBean.getTitle(),
                        shareBean.getSubTitle(),
                        shareBean.getIcon(),
                        shareBean.getUrl(),
                        aiId
                );
        shareDialogFragment.show(requireFragmentManager(), null);
    }

    /**
     * Kept as a single field so that onDestroyView can remove exactly the callback that
     * onPageFinished posted.
     */
    private Runnable updateCommentRunnable = new Runnable() {
        @Override
        public void run() {
            updateCommentFragment();
        }
    };

    /**
     * When isReadOnly is false, the container is hidden and no comment fragment is created. The
     * first call in read-only mode adds the fragment to fragment_content through
     * requireFragmentManager(); later calls only refresh it.
     */
    private void updateCommentFragment() {

        if (isReadOnly) {
            fragmentComment.setVisibility(View.VISIBLE);
            if (commentHotFragment == null) {
                // aiId and banStatus are fixed at creation, so a later reload that changes
                // banStatus does not reach this fragment.
                commentHotFragment = CommentHotFragment.newInstance(aiId, banStatus, 3);
                FragmentTransaction fragmentTransaction = requireFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragment_content, commentHotFragment, CommentHotFragment.class.getName());
                fragmentTransaction.commit();
            } else {
                commentHotFragment.refreshComments();
            }
        } else {
            fragmentComment.setVisibility(View.GONE);
        }
    }

    // resumes the web view together with the fragment
    @Override
    public void onResume() {
        super.onResume();
        // webView is null after onDestroyView(), so this relies on the fragment never resuming after its view
        // is released.
        webView.onResume();
    }

    // pauses the web view together with the fragment
    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void inject(ComponentInjector appComponent) {
        super.inject(appComponent);
        appComponent.inject(this);
    }

    @Override
    public void showAiDetail(AiDetailBean bean) {
        // The loading view gives way to content even when bean is null; in that case nothing else
        // changes.
        mLoadingLayout.showContent();
        if (bean != null) {
            tvAiTitle.setText(bean.getTitle());
            tvAiTime.setText(bean.getTime());
            tvRecentRecord.setText(
                    Html.fromHtml(
                            MoneyFormatter.formatStatistics(bean.getNearlyTenRoundStatistics()))
            );
            tvWinRate.setText(bean.getNearlyTenWinRate());

            // Applies only in read-only mode, where the bottom bar is visible; a count of zero or
            // less hides the badge.
            if (isReadOnly) {
                int commentCount = bean.getCommentCount();
                if (commentCount > 0) {
                    tvCommentCountBottom.setVisibility(View.VISIBLE);
                    tvCommentCountBottom.setText(String.valueOf(commentCount));
                } else {
                    tvCommentCountBottom.setVisibility(View.GONE);
                }
            }

            banStatus = bean.getIsBanned();
            // Any value other than 1 enables the comment hint again, so a reload after the ban is
            // lifted restores it.
            if (bean.getIsBanned() == 1) {
                tvComment.setEnabled(false);
                tvComment.setText(R.string.match_edit_forbid_hint);
            } else {
                tvComment.setEnabled(true);
                tvComment.setText(R.string.text_god_say_some);
            }
            String template = AssetUtil.readText(getContext(), "ai_template.html");
            // Every 【body】 marker in the template is replaced with the formatted content; a
            // template without the marker is shown as it is.
            template = template.replace("【body】", MoneyFormatter.formatContent(bean.getContent()));
            webView.loadDataWithBaseURL(null, template, "text/html", "utf-8", null);
            // Pull to refresh turns on only after a detail has arrived, and only in read-only
            // mode.
            mSwipeLayout.setEnabled(isReadOnly);
        }
    }

    @Override
    public void showShare(ShareBean shareBean) {
        // Only stores the data; no dialog opens until the user taps share again.
        this.shareBean = shareBean;

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refreshes only the hot comments, not the detail, and does nothing before the comment
        // fragment exists.
        if (commentHotFragment != null)
            commentHotFragment.refreshComments();
    }

    /**
     * The web view is made in code and added to webLayout so that onDestroyView() can take it out and drop it
     * before the views are unbound.
     */
    public void initWebView() {
        webView = new WebView(getContext());
        // Full width and wrap-content height, so the web view grows with the page inside
        // webLayout.
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        webLayout.addView(webView);
        final WebSettings websettings = webView.getSettings();
        websettings.setDomStorageEnabled(true);
        websettings.setDisplayZoomControls(false);
        websettings.setSupportMultipleWindows(false);
        websettings.setBuiltInZoomControls(false); // 不显示缩放按钮
        websettings.setSupportZoom(false); // 不支持缩放
        websettings.setUseWideViewPort(true); // 打开页面时， 自适应屏幕
        websettings.setLoadWithOverviewMode(true);
        // 如果访问的页面中有JavaScript，则webview必须设置支持JavaScript
        websettings.setJavaScriptEnabled(true);
        // 关闭webview中缓存
        websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        websettings.setPluginState(WebSettings.PluginState.ON);
        //提高渲染的优先级
        websettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        //页面加载完成前先不加载网络图片
        websettings.setBlockNetworkImage(true);

        // 支持定位
        websettings.setGeolocationEnabled(true);
        websettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // webLayout is null once onDestroyView() has run, so a page that finishes late does nothing.
                if (webLayout != null) {
                    // Network images stay blocked until this point; unblocking them now loads the
                    // images of the finished page.
                    webView.getSettings().setBlockNetworkImage(false);
                    // The 300 ms delay lets the page lay out before the comment fragment is added
                    // under it; onDestroyView() removes this callback.
                    webLayout.postDelayed(updateCommentRunnable, 300);
                }
            }
        });
        // Media in the page may start playing without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * Ends the swipe refresh indicator that a pull started.
     */
    public void stopRefresh() {
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ai_detail;
    }

    /**
     * Any comment event reloads the whole detail, which updates the comment count and ban state
     * through showAiDetail.
     */
    @Subscribe
    public void commentEvent(CommentEvent event) {
        presenter.loadAiDetail(aiId);
    }

    @Override
    protected void initView() {
        // Uses aiId and isReadOnly, so initData must already have read them. The web view must
        // exist before the presenter answers with showAiDetail.
        super.initView();
        setTitle(toolbar, toolbarTitle, getString(R.string.runx_recommend));
        // In read-only mode, the AI data block and divider are hidden and the comment bar is
        // shown; otherwise the reverse.
        llAiData.setVisibility(isReadOnly ? View.GONE : View.VISIBLE);
        lineView.setVisibility(isReadOnly ? View.GONE : View.VISIBLE);
        inputLayout.setVisibility(isReadOnly ? View.VISIBLE : View.GONE);
        mSwipeLayout.setOnRefreshListener(this);
        initWebView();
        mLoadingLayout.showLoading();
        // Both requests use the id taken from the arguments.
        presenter.loadAiDetail(aiId);
        presenter.loadShareInfo(aiId);
    }


    @Override
    protected void initData() {
        super.initData();
        // Without arguments, aiId stays 0 and isReadOnly stays false.
        if (getArguments() != null) {
            aiId = getArguments().getLong("id");
            isReadOnly = getArguments().getBoolean("boolean");
        }
    }

    // releases the web view before the views are unbound
    @Override
    public void onDestroyView() {
        // The check makes a second call harmless, because webLayout is set to null below and is
        // also null after unbinding.
        if (webLayout != null) {
            webView.clearHistory();
            // Removing the pending callback stops updateCommentFragment from running after the
            // view is gone.
            webLayout.removeCallbacks(updateCommentRunnable);
            webLayout.removeAllViews();
            webView = null;
            webLayout = null;
        }
        super.onDestroyView();

    }

    @Subscribe
    public void loginSuccessEvent(LoginSuccessEvent event) {
        // Refreshes comments after a login only when the hot comment fragment already exists.
        if (event != null && commentHotFragment != null)
            commentHotFragment.refreshComments();
    }

    @OnClick({R.id.btn_history, R.id.tv_comment, R.id.iv_comment, R.id.tv_share, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_history:
                startFragment(AiHistoryFragment.newInstance(aiId));
                break;
            case R.id.tv_comment:
                // Opens the input only once the hot comment fragment exists; before that the tap
                // does nothing.
                if (commentHotFragment != null) {
                    commentHotFragment.showInputDialog();
                }
                break;
            case R.id.iv_comment:
                // Opens the full comment list for the same aiId with the current ban status.
                startFragment(CommentFragment.newInstance(aiId, banStatus, 3));
                break;
            case R.id.tv_share:
            case R.id.iv_share:
                // If share data has not arrived, the tap only requests it again; a tap after
                // showShare has run opens the dialog.
                if (shareBean != null) {
                    showShareDialog();
                } else {
                    presenter.loadShareInfo(aiId);
                }

                break;
        }
    }
}
