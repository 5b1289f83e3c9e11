/*
 * Loads one article by the int id from the launching intent, fills a WebView built in code from an
 * HTML template, and shows the article's comments below once the page has finished loading. The
 * flow runs attachPresenter, then initViews, then presenter.loadNewsDetail, whose reply reaches
 * showNewsDetail. showNewsDetail stores the comment list, and onWebPageLoaded shows it 200ms after
 * onPageFinished. Liking a comment calls commentPresenter.loadComment, and showRetry then patches
 * the matching row. Posting a comment ends in CommentActivity, and returning from it, pulling to
 * refresh, a login event or the error page's retry each reload the whole detail.
 */
package com.jaldavex.android.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BasePresenterActivity;
import com.jaldavex.android.bean.comment.CommentBean;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.ContentPayBean;
import com.jaldavex.android.bean.home.NewsDetailBean;
import com.jaldavex.android.bean.home.ShareBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.util.AssetUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.comment.adapter.CommentAdapter;
import com.jaldavex.android.ui.comment.contract.CommentContract;
import com.jaldavex.android.ui.comment.presenter.CommentPresenter;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.InputDialogFragment;
import com.jaldavex.android.ui.dialog.ShareDialogFragment;
import com.jaldavex.android.ui.home.contract.ShareContentContract;
import com.jaldavex.android.ui.home.presenter.NewsPresenter;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.jaldavex.android.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.tauth.Tencent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows a news article in a WebView built from an HTML template, followed by its comments. The
 * article comes from NewsPresenter; liking and posting comments go through a second presenter,
 * CommentPresenter, which is attached and detached alongside the first.
 */
public class NewsDetailActivity extends BasePresenterActivity<NewsPresenter> implements ShareContentContract.View,
        CommentContract.View2 {

    /**
     * attachPresenter uses this, so it must be set before then. It is attached to this view in
     * attachPresenter and detached in onDestroy.
     */
    CommentPresenter commentPresenter;


    @BindView(R.id.toolbar_title)
    protected TextView toolbarTitle;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;//评论列表
    @BindView(R.id.ll_has)
    LinearLayout hasLayout;//有评论
    @BindView(R.id.ll_empty)
    LinearLayout emptyLayout;//无评论
    @BindView(R.id.swipe_layout)
    AutoCloseSwipeLayout mSwipeLayout;
    @BindView(R.id.view_loading)
    LoadingLayout mViewLoading;
    @BindView(R.id.tv_comment_count_bottom)
    TextView tvCommentCountBottom;
    /**
     * Created in initWebView rather than taken from the layout, then added to llWeb.
     */
    private WebView webView;
    private int newsId;
    /**
     * Null until the first successful load, and the share button does nothing while it is null.
     */
    private NewsDetailBean detail;
    /**
     * Set by showNewsDetail and read later by onWebPageLoaded, so the list shown is always the one
     * from the latest load.
     */
    private List<CommentBean> comments;//评论内容
    /**
     * Created by the first showComments call with a non-empty list and reused afterwards through
     * setNewData.
     */
    private CommentAdapter commentAdapter;

    /**
     * The id travels as an int and readIntentExtras reads it with getInt, so both sides must keep
     * that type.
     */
    public static void start(Context context,int newsId) {
        Intent intent = new Intent(context,NewsDetailActivity.class);
        intent.putExtra("id",newsId);
        context.startActivity(intent);
    }

    @Override
    public void attachPresenter() {
        // initViews starts presenter.loadNewsDetail, so commentPresenter must be attached and
        // newsId read before it runs.
        super.attachPresenter();
        commentPresenter.attachView(this);
        readIntentExtras();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        commentPresenter.detach();
    }

    public void readIntentExtras() {
        newsId = getIntent().getExtras().getInt("id");
    }

    /**登录成功后刷新页面*/
    @Subscribe
    public void LoginSuccessEvent(LoginSuccessEvent event) {
        // A null event is ignored; otherwise the article and its comments are fetched again.
        if(event != null) {
            presenter.loadNewsDetail(newsId);
        }
    }

    /**
     * A comment was posted.
     */
    @Override
    public void showNewComment(CommentBean body) {

        // Opens the full comment list with request code 10000 instead of adding the new comment
        // here. onActivityResult reloads the detail when that screen returns.
        hideLoading();
        CommentActivity.start(this,newsId,1);
    }

    /**
     * A like or unlike of the comment with this id went through; its row is patched in place.
     */
    @Override
    public void showRetry(long commentId) {
        if (commentAdapter != null) {
            List<CommentBean> data = commentAdapter.getData();
            // The row is found by comment id, not by position. The new state is the opposite of
            // the stored one, so isLike 1 becomes 0. If no row matches or there is no adapter,
            // nothing changes and the loading indicator stays shown.
            for (int i = 0; i < data.size(); i++) {
                CommentBean bean = data.get(i);
                if (bean.getId() == commentId) {
                    updateLikeState(i, bean.getIsLike() == 1 ? 0 : 1);
                    break;
                }
            }
        }
    }

    /**
     * Sets isLike to operate and moves likeNum one step in the same direction; for example,
     * operate 0 on a comment with 5 likes leaves 4. An out-of-range position only hides the
     * loading indicator. notifyDataSetChanged redraws every row.
     */
    public void updateLikeState(int position, int operate) {

        hideLoading();
        if(commentAdapter != null  &&  commentAdapter.getData() != null
                && commentAdapter.getData().size() != 0  && commentAdapter.getData().size() > position) {
            CommentBean bean = (CommentBean) commentAdapter.getData().get(position);
            bean.setIsLike(operate);
            bean.setLikeNum(operate == 0 ? bean.getLikeNum() - 1 : bean.getLikeNum() + 1);
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        injector.inject(this);
    }

    @Override
    public void showNewsDetail(NewsDetailBean detail) {

        // The loading view and the refresh spinner are cleared even when detail is null. In that
        // case the WebView keeps its old page and the stored comment list is not updated.
        mViewLoading.showContent();
        mSwipeLayout.setRefreshing(false);

        this.detail = detail;
        if (NewsDetailActivity.this.detail != null) {

            tvCommentCount.setText(detail.getCommentCount()+"评论");
            tvCommentCount.setVisibility(View.VISIBLE);
            tvCommentCountBottom.setText(String.valueOf(detail.getCommentCount()));

            // Each placeholder in the asset template is replaced with the article's text.
            // String.replace throws on a null replacement, so the title, time, resource name and
            // content must all be present. The body is inserted as raw HTML.
            String html = AssetUtil.readAsset(this, "content_template.html")
                    .replace("【title】", detail.getTitle())
                    .replace("【time】", detail.getTimeHours())
                    .replace("【comment】", String.valueOf(detail.getCommentCount()))
                    .replace("【author】", detail.getResourceName())
                    .replace("【body】", detail.getContent());

            // Loading the page triggers onPageFinished, which schedules the comment list, so
            // comments appear only after a detail load reaches this line.
            webView.loadDataWithBaseURL(null,html, "text/html", "utf-8", null);

            //评论内容
            comments = detail.getCmsCommentVoList();
        }
    }

    public void showLoadError(String message) {

        // Swaps the content for the error view. Its retry shows the loading view again and repeats
        // the same request, whose reply comes back through showNewsDetail or showMessage.
        mSwipeLayout.setRefreshing(false);
        mViewLoading.showError();
        mViewLoading.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewLoading.showLoading();
                presenter.loadNewsDetail(newsId);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    /**
     * NewsPresenter reports a failed detail load here: the error page with its retry replaces the
     * content.
     */
    @Override
    public void showMessage(String message) {
        hideLoading();
        ToastUtil.show(this, message);
        showLoadError(message);
    }

    @Override
    public void showShare(ShareBean response) {
    }

    @Override
    public void showContentPay(ContentPayBean response, String type) {
    }

    @Override
    public void showMessage3(String message) {
    }

    /**
     * CommentPresenter reports a failed like here.
     */
    @Override
    public void showPostSuccess(String result) {
        showErrorMessage(result);
    }

    @Override
    public void showPostError(String error) {
        showErrorMessage(error);
    }

    /**
     * initWebView must run before loadNewsDetail, because showNewsDetail writes into the WebView
     * that initWebView creates.
     */
    public void initViews() {

        setTitleWithBack(toolbar, toolbarTitle, "新闻详情", true);

        initSwipeLayout();
        initWebView();//webview加载
        mViewLoading.showLoading();
        presenter.loadNewsDetail(newsId);
    }

    /**评论列表*/
    @Override
    public void showComments(List<CommentBean> comments) {

        //评论不存在
        if (comments == null || comments.size() <= 0) {
            // An empty list shows the empty view and leaves any existing adapter untouched.
            emptyLayout.setVisibility(View.VISIBLE);
            hasLayout.setVisibility(View.GONE);
            return;
        }

        emptyLayout.setVisibility(View.GONE);
        hasLayout.setVisibility(View.VISIBLE);

        // The adapter is built only once. Later calls swap its data, so the list keeps its layout
        // manager and settings.
        if (commentAdapter == null) {
            commentAdapter = new CommentAdapter(R.layout.item_comment,comments);
            mRecyclerView.setAdapter(commentAdapter);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }else {
            commentAdapter.setNewData(comments);
        }

        // The listener is set on every call and replaces the previous one. position indexes the
        // adapter's current data.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentBean bean = (CommentBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_like://点赞、取消点赞

                        // When checkLogin returns false, no request is sent and no loading
                        // indicator appears.
                        if (PushNavigator.checkLogin(NewsDetailActivity.this)) {
                            showLoading();
                            // The like endpoint toggles the state; showRetry then patches the row
                            // with this comment's id.
                            commentPresenter.loadComment(bean.getId());
                        }
                        break;
                }
            }
        });
    }

    public void showErrorMessage(String message) {

        hideLoading();
        ToastUtil.show(this,message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10000 is the one CommentActivity.start uses. It reloads the detail whatever
        // the result code is, so new comments and counts appear. Any other result is passed to the
        // Tencent SDK with no listener.
        if (requestCode == 10000) {//刷新页面的评论
            presenter.loadNewsDetail(newsId);
        }else {
            Tencent.onActivityResultData(requestCode, resultCode, data, null);
        }
    }

    private void initSwipeLayout() {

        // Pull to refresh reloads the whole detail, and showNewsDetail or showLoadError stops the
        // spinner.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadNewsDetail(newsId);
            }
        });
    }

    //初始化网页
    private void initWebView(){
        // -1 is MATCH_PARENT, so the WebView fills llWeb.
        this.webView = new WebView(this);
        this.webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        llWeb.addView(this.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // A wide viewport combined with overview mode scales the page to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript is on so that scripts in the template or the article body can run.
        // LOAD_NO_CACHE makes resources referenced by the page come from the network on every
        // load.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient()
        {
            public void onProgressChanged(WebView webView, int progress)
            {
            }
        });

        webView.setWebViewClient(new WebViewClient(){
            // Runs after each loadDataWithBaseURL, reloads included, so every refresh shows the
            // comment list again.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onWebPageLoaded();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }
    /**
     * The 200ms delay runs on the main thread, because the Handler is created there in
     * onPageFinished. It uses whatever comments the latest showNewsDetail stored.
     */
    private void onWebPageLoaded()
    {
        //加载评论列表
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                llComment.setVisibility(View.VISIBLE);
                showComments(comments);
            }
        }, 200);
    }

    @OnClick({R.id.iv_share,R.id.tv_comment_count,R.id.tv_comment,R.id.iv_comment,R.id.tv_search_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // Sharing needs detail for its title, image and source link, so a tap is ignored
                // until a load has succeeded.
                if (detail != null) {
                    ShareDialogFragment.newInstance(detail.getTitle(),getString(R.string.share_slogan),detail.getImageUrl(),detail.getHtmlSourceUrl(),newsId).show(getSupportFragmentManager(), null);
                }
                break;
            case R.id.iv_comment:
            case R.id.tv_comment_count:
            case R.id.tv_search_more:
                // Type 1 and request code 10000 match the flow that follows posting, so returning
                // from this screen reloads this page.
                CommentActivity.start(this,newsId,1);
                break;
            case R.id.tv_comment://发表评论
                final InputDialogFragment inputDialog = InputDialogFragment.newInstance();
                inputDialog.show(getSupportFragmentManager(), null);
                inputDialog.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int action, Object data) {

                        // Login is checked when the text is submitted, not when the dialog opens.
                        // A successful post comes back through showNewComment.
                        if (PushNavigator.checkLogin(NewsDetailActivity.this)) {
                            showLoading();
                            // The dialog starts empty the next time it opens.
                            inputDialog.markClearText();
                            commentPresenter.postComment(newsId,0,(String) data,1);
                        }
                    }
                });
                break;
        }
    }

}
