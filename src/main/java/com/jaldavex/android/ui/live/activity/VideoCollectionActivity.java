package com.jaldavex.android.ui.live.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.BaseHtmlActivity;
import com.jaldavex.android.base.BaseMvpActivity;
import com.jaldavex.android.bean.comment.CommentBean;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.live.VideoBean;
import com.jaldavex.android.bean.live.VideoCollectionDetailBean;
import com.jaldavex.android.bean.live.VideoDetailBean;
import com.jaldavex.android.bean.match.MatchLiveListBean;
import com.jaldavex.android.common.CmsRouter;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.ToastUtils;
import com.jaldavex.android.common.util.UrlUtils;
import com.jaldavex.android.di.component.ActivityComponent;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.InputDialogFragment;
import com.jaldavex.android.ui.dialog.MatchLiveListDialogFragment;
import com.jaldavex.android.ui.dialog.ShareDialogFragment;
import com.jaldavex.android.ui.home.activity.CommentActivity;
import com.jaldavex.android.ui.live.mvp.contract.VideoCollectionContract;
import com.jaldavex.android.ui.live.mvp.presenter.LiveVideoCollectionPresenter;
import com.jaldavex.android.ui.quiz.adapter.CommentAdapter;
import com.tencent.tauth.Tencent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Highlights detail screen: shows the passed VideoBean at once, then replaces it with the loaded
 * detail and comments.
 */
public class VideoCollectionActivity extends BaseMvpActivity<LiveVideoCollectionPresenter>
        implements VideoCollectionContract.VideoCollectionView {

    @BindView(R.id.toolbar_title)
    protected TextView toolbarTitle;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R.id.tv_video_play_count)
    TextView tvVideoPlayCount;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_has)
    LinearLayout hasLayout;
    @BindView(R.id.ll_empty)
    LinearLayout emptyLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private VideoBean videoBean;

    private long videoId;

    private CommentAdapter commentAdapter;

    private MatchLiveListDialogFragment liveListDialog;

    private List<MatchLiveListBean> matchLiveList;

    public static void start(Context context, VideoBean bean) {
        Intent intent = new Intent(context, VideoCollectionActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    // 可传入列表中的VideoBean或加载到的VideoDetailBean
    private void showVideoInfo(Object object) {
        if (object != null) {
            if (object instanceof VideoBean) {
                VideoBean bean = (VideoBean) object;
                ImageLoader.load(this, bean.getImageUrl(), ivVideoCover, R.drawable.icon_default_rectangle);
                tvVideoTitle.setText(bean.getTitle());
            } else if (object instanceof VideoDetailBean) {
                VideoDetailBean bean = (VideoDetailBean) object;
                ImageLoader.load(this, bean.getImageUrl(),ivVideoCover, R.drawable.icon_default_rectangle);
                tvVideoTitle.setText(bean.getTitle());
                tvVideoTime.setText(bean.getCreateDate());
                tvVideoPlayCount.setText(bean.getPlayNum() + "次播放");
                // Kept for the cover click; until the detail loads this stays null and the click
                // shows the "no source" toast.
                matchLiveList = bean.getCmsVideoSourceVoList();
                tvCommentCount.setText(bean.getCommentNum() + "评论");
                tvCommentCount.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null or empty list shows the empty layout and leaves any earlier adapter data in place but
     * hidden.
     */
    private void showComments(List<CommentBean> bean) {
        if (bean != null && bean.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            hasLayout.setVisibility(View.VISIBLE);
            // The adapter and layout manager are created once; later refreshes only swap the data.
            if (commentAdapter == null) {
                commentAdapter = new CommentAdapter(R.layout.item_comment, bean);
                mRecyclerView.setAdapter(commentAdapter);
                mRecyclerView.setNestedScrollingEnabled(false);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            } else {
                commentAdapter.setNewData(bean);
            }
            // Re-set on every non-empty load, replacing the previous listener rather than adding
            // another.
            commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CommentBean commentBean = (CommentBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.ll_like:
                            if (CmsRouter.checkLogin(VideoCollectionActivity.this)) {
                                showProgress();
                                // Sends the opposite of the current like state, 1 to 0 or 0 to 1,
                                // with the position so the result can be applied to the same row.
                                presenter.likeComment(commentBean.getId(),
                                        commentBean.getIsLike() == 1 ? 0 : 1, RunxApplication.getInstance().getToken(), position
                                );
                            }
                            break;
                    }
                }
            });
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            hasLayout.setVisibility(View.GONE);
        }
    }

    private void initSwipeRefresh() {
        mSwipeLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadDetail(videoId);
            }
        });
    }

    @Subscribe
    public void LoginSuccessEvent(LoginSuccessEvent event) {
        // Reloads after login so per-user fields such as like state come back for the signed-in
        // user.
        if (event != null) {
            presenter.loadDetail(videoId);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The cast assumes the "bean" extra is a VideoBean; when it is missing videoId stays 0 and
        // that id is still requested.
        videoBean = (VideoBean) getIntent().getExtras().getSerializable("bean");
        if (videoBean != null) {
            videoId = videoBean.getId();
        }
    }

    @Override
    public void updateLikeState(int position, int isLike) {
        hideProgress();
        // Guards against the list having shrunk by a refresh since the like was sent; an
        // out-of-range position is dropped.
        if (commentAdapter != null && commentAdapter.getData() != null && 
                commentAdapter.getData().size() != 0 && commentAdapter.getData().size() > position) {
            CommentBean changeBean = commentAdapter.getData().get(position);
            changeBean.setIsLike(isLike);
            // Adjusts the count locally instead of reloading, e.g. 5 likes and isLike 1 gives 6,
            // isLike 0 gives 4.
            changeBean.setLikeNum(isLike == 0 ? changeBean.getLikeNum() - 1 : changeBean.getLikeNum() + 1);
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void inject(ActivityComponent component) {
        super.inject(component);
        component.inject(this);
    }

    @Override
    public void openComments(CommentBean bean) {
        hideProgress();
        // The 3 is passed through to CommentActivity as given; the comment list there is opened
        // rather than reloaded here.
        CommentActivity.start(this, videoId, 3);
    }

    @Override
    public void showDetail(VideoCollectionDetailBean bean) {
        // Stops the spinner before the null check so an empty response still ends a
        // pull-to-refresh.
        mSwipeLayout.setRefreshing(false);
        if (bean != null) {
            showVideoInfo(bean.getCmsVideoDetailVo());
            showComments(bean.getVideoCommentVoList());
        }
    }

    @Override
    public void onLoadError(String msg) {
        super.onLoadError(msg);
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_collection;
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Cleared before the first load, and again before posting a comment, so the shared tag
        // starts empty for this screen.
        RunxApplication.getInstance().commentTag = "";
        setupToolbar(toolbar, toolbarTitle, "集锦详情", true);
        llComment.setVisibility(View.VISIBLE);
        // Fills cover and title from the list item before the network load so the header is not
        // blank while waiting.
        showVideoInfo(videoBean);
        initSwipeRefresh();
        presenter.loadDetail(videoId);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10000 reloads the detail; every other result goes to the Tencent SDK so its
        // share callbacks finish.
        if (requestCode == 10000) {
            presenter.loadDetail(videoId);
        } else {
            Tencent.onActivityResultData(requestCode, resultCode, data, null);
        }
    }

    /**
     * Only these four ids are wired as click targets by the binding, so the iv_share case is never
     * reached through this method.
     */
    @OnClick({R.id.iv_video_cover, R.id.tv_comment_count, R.id.tv_comment, R.id.tv_search_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                if (videoBean != null) {
                    ShareDialogFragment.newInstance(videoBean.getTitle(), videoBean.getImageUrl(), videoBean.getSourceUrl())
                            .showDialog(getSupportFragmentManager(), null);
                }
                break;
            // One source plays directly; several open a chooser, where a valid pick is only
            // counted, not opened here.
            case R.id.iv_video_cover:
                // 观看视频
                if (matchLiveList != null && matchLiveList.size() > 0) {
                    if (matchLiveList.size() == 1) {
                        // 只有一个直接加载
                        MatchLiveListBean liveListBean = matchLiveList.get(0);
                        // An invalid URL is neither counted nor opened, so the play count only
                        // counts real plays.
                        if (UrlUtils.isValidUrl(liveListBean.getSourceUrl())) {
                            // 统计播放
                            presenter.addPlayCount(videoId, liveListBean.getId());
                            BaseHtmlActivity.start(this, liveListBean.getSourceUrl());
                        } else {
                            ToastUtils.show(this, "视频地址格式不正确");
                        }
                    } else {
                        // 弹出选择框
                        liveListDialog = MatchLiveListDialogFragment.newInstance(matchLiveList);
                        liveListDialog.showDialog(getSupportFragmentManager(), null);
                        liveListDialog.setCallback(new DialogCallback() {
                            @Override
                            public void onResult(int position, Object object) {
                                MatchLiveListBean bean = (MatchLiveListBean) object;
                                if (bean != null) {
                                    if (UrlUtils.isValidUrl(bean.getSourceUrl())) {
                                        presenter.addPlayCount(videoId, bean.getId());
                                    }
                                }
                            }
                        });
                    }
                } else {
                    ToastUtils.show(this, "无视频数据源");
                }
                break;
            case R.id.tv_comment_count:
            case R.id.tv_search_more:
                // 查看评论
                CommentActivity.start(this, videoId, 3);
                break;
            case R.id.tv_comment:
                // 添加评论
                InputDialogFragment dialogFragment = InputDialogFragment.newInstance();
                dialogFragment.showDialog(getSupportFragmentManager(), null);
                dialogFragment.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int position, Object object) {
                        // Login is checked after the text is entered, so if it fails the text is
                        // not sent.
                        if (CmsRouter.checkLogin(VideoCollectionActivity.this)) {
                            String content = (String) object;
                            showProgress();
                            RunxApplication.getInstance().commentTag = "";
                            // The comment is posted with videoId, 0 and 2 as given; the result
                            // comes back through openComments.
                            presenter.addComment(videoId, 0, content, 2, RunxApplication.getInstance().getToken());
                        }
                    }
                });
                break;
        }
    }
}
