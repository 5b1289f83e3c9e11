/*
 * Shows one highlights video: the VideoBean from the launching intent fills the cover and title at
 * once, then VideoCollectionPresenter.loadDetail fetches the full detail, and showDetail puts its
 * video info and comment list in place of what was shown. The injected commentPresenter has to be
 * attached before initData and initViews run, which attachPresenter does in that order, and it is
 * detached in onDestroy. State set by one callback is read by later ones: the source list from the
 * detail decides what tapping the cover does, and a finished like is matched to its row by comment
 * id.
 */
package com.jaldavex.android.ui.live.activity;

import android.content.Context;
import android.content.Intent;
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
import com.jaldavex.android.base.activity.BasePresenterActivity;
import com.jaldavex.android.base.fragment.BaseHtmlFragment;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.bean.comment.CommentBean;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.live.VideoBean;
import com.jaldavex.android.bean.live.VideoCollectionDetailBean;
import com.jaldavex.android.bean.live.VideoDetailBean;
import com.jaldavex.android.bean.match.MatchLiveListBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.common.util.UrlUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.comment.adapter.CommentAdapter;
import com.jaldavex.android.ui.comment.contract.CommentContract;
import com.jaldavex.android.ui.comment.presenter.CommentPresenter;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.InputDialogFragment;
import com.jaldavex.android.ui.dialog.MatchLiveListDialogFragment;
import com.jaldavex.android.ui.dialog.ShareDialogFragment;
import com.jaldavex.android.ui.home.activity.CommentActivity;
import com.jaldavex.android.ui.live.contract.VideoCollectionContract;
import com.jaldavex.android.ui.live.presenter.VideoCollectionPresenter;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.tauth.Tencent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Highlights detail screen: shows the passed VideoBean at once, then replaces it with the loaded
 * detail and comments. The detail and play counts go through VideoCollectionPresenter; liking and
 * posting comments go through a second presenter, CommentPresenter.
 */
public class VideoCollectionActivity extends BasePresenterActivity<VideoCollectionPresenter>
        implements VideoCollectionContract.View2, CommentContract.View2 {

    /**
     * Never assigned in this class itself; attachPresenter and onDestroy call it directly, so it
     * has to be set, as through inject(), before the presenter is attached.
     */
    CommentPresenter commentPresenter;

    @BindView(R.id.toolbar_title)
    protected TextView toolbarTitle;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.swipe_layout)
    AutoCloseSwipeLayout mSwipeLayout;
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

    /**
     * Video from the launching intent; if the extra holds null, videoId stays 0 and every load and
     * post goes out with id 0.
     */
    private VideoBean videoBean;

    /**
     * Id passed to every detail load, play count and comment call; set once in initData.
     */
    private long videoId;

    /**
     * Created on the first non-empty comment list and reused afterwards, so later loads only swap
     * its data.
     */
    private CommentAdapter commentAdapter;

    /**
     * Replaced each time the cover is tapped while the detail has more than one source.
     */
    private MatchLiveListDialogFragment liveListDialog;

    /**
     * Sources from the last loaded detail; null until a detail arrives, so tapping the cover
     * before then shows the no-source toast.
     */
    private List<MatchLiveListBean> matchLiveList;

    /**
     * initData reads this extra back with getSerializable under the same key, "bean".
     */
    public static void start(Context context, VideoBean bean) {
        Intent intent = new Intent(context, VideoCollectionActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    // 可传入列表中的VideoBean或加载到的VideoDetailBean
    private void showVideoInfo(Object object) {
        // Null is ignored; a VideoBean fills only cover and title, while a VideoDetailBean also
        // fills date, play count, comment count and the source list.
        if (object != null) {
            if (object instanceof VideoBean) {
                VideoBean bean = (VideoBean) object;
                ImageLoader.loadImageSized(this, bean.getImageUrl(), ivVideoCover, R.drawable.icon_default_rectangle);
                tvVideoTitle.setText(bean.getTitle());
            } else if (object instanceof VideoDetailBean) {
                VideoDetailBean bean = (VideoDetailBean) object;
                ImageLoader.loadImageSized(this, bean.getImageUrl(),ivVideoCover, R.drawable.icon_default_rectangle);
                tvVideoTitle.setText(bean.getTitle());
                tvVideoTime.setText(bean.getCreateDate());
                // The counts are the number with a fixed text suffix appended; for example a play
                // count of 12 is shown as "12次播放".
                tvVideoPlayCount.setText(bean.getPlayNum() + "次播放");
                // The cover click reads this list; a detail whose list is null leads to the
                // no-source toast.
                matchLiveList = bean.getCmsVideoSourceVoList();
                tvCommentCount.setText(bean.getCommentNum() + "评论");
                // The comment count is made visible only here, on the detail path, never from the
                // intent's VideoBean.
                tvCommentCount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showComments(List<CommentBean> bean) {
        // A null or empty list shows the empty layout and hides the list, but leaves any existing
        // adapter data as it was.
        if (bean != null && bean.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            hasLayout.setVisibility(View.VISIBLE);
            // Layout manager and nested scrolling are set only once, when the adapter is first
            // attached to the RecyclerView.
            if (commentAdapter == null) {
                commentAdapter = new CommentAdapter(R.layout.item_comment, bean);
                mRecyclerView.setAdapter(commentAdapter);
                mRecyclerView.setNestedScrollingEnabled(false);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            } else {
                commentAdapter.setNewData(bean);
            }
            // The listener is set again on every non-empty load; each call replaces the previous
            // one, so only one stays active.
            commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row is read from the adapter's data at click time, so it reflects the
                    // latest list.
                    CommentBean commentBean = (CommentBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.ll_like:
                            // If checkLogin returns false, nothing is sent and no loading
                            // indicator is shown.
                            if (PushNavigator.checkLogin(VideoCollectionActivity.this)) {
                                showLoading();
                                // The like endpoint toggles the state; showRetry then applies the
                                // result to the row with this comment's id.
                                commentPresenter.loadComment(commentBean.getId());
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
        // Pull-to-refresh reloads the full detail; showDetail or showMessage stops the spinner.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadDetail(videoId);
            }
        });
    }

    @Subscribe
    public void LoginSuccessEvent(LoginSuccessEvent event) {
        // Any non-null login event reloads the detail for the same videoId.
        if (event != null) {
            presenter.loadDetail(videoId);
        }
    }

    /**
     * The base attach runs first, then commentPresenter, and only then are the extras read and
     * views set up, because initViews starts the first load with the videoId that initData sets.
     */
    @Override
    public void attachPresenter() {
        super.attachPresenter();
        commentPresenter.attachView(this);
        initData();
        initViews();
    }

    @Override
    public void onDestroy() {
        // commentPresenter is detached after the base teardown, since it was attached separately
        // in attachPresenter.
        super.onDestroy();
        commentPresenter.detach();
    }

    public void initData() {
        // getExtras() is dereferenced directly, so the activity expects to be launched with
        // extras, as start does.
        videoBean = (VideoBean) getIntent().getExtras().getSerializable("bean");
        if (videoBean != null) {
            videoId = videoBean.getId();
        }
    }

    /**
     * A like or unlike of the comment with this id went through; its row is updated in place.
     */
    @Override
    public void showRetry(long commentId) {
        // The row is found by comment id rather than position, so it still matches after a reload;
        // isLike 1 becomes 0 and any other value becomes 1, and the first matching row is the only
        // one changed.
        if (commentAdapter != null) {
            List<CommentBean> data = commentAdapter.getData();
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
     * The loading indicator is hidden first; the checks make an out-of-range position a no-op.
     * Example: likeNum 5 with isLike 1 becomes 6, and with isLike 0 it becomes 4, then the whole
     * list is redrawn.
     */
    public void updateLikeState(int position, int isLike) {
        hideLoading();
        if (commentAdapter != null && commentAdapter.getData() != null && 
                commentAdapter.getData().size() != 0 && commentAdapter.getData().size() > position) {
            CommentBean changeBean = (CommentBean) commentAdapter.getData().get(position);
            changeBean.setIsLike(isLike);
            changeBean.setLikeNum(isLike == 0 ? changeBean.getLikeNum() - 1 : changeBean.getLikeNum() + 1);
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        // Hands this activity to the component injector, which attachPresenter and onDestroy rely
        // on for commentPresenter.
        injector.inject(this);
    }

    /**
     * A comment was posted.
     */
    @Override
    public void showNewComment(CommentBean bean) {
        hideLoading();
        // Type 2 is a video's comments, as posted; the comment list there is opened rather than
        // reloaded here.
        CommentActivity.start(this, videoId, 2);
    }

    @Override
    public void showDetail(VideoCollectionDetailBean bean) {
        // The spinner is stopped even for a null result; a null bean leaves the screen as it was.
        mSwipeLayout.setRefreshing(false);
        if (bean != null) {
            // The detail's video info goes through the VideoDetailBean branch of showVideoInfo,
            // and its comments replace the list.
            showVideoInfo(bean.getCmsVideoDetailVo());
            showComments(bean.getVideoCommentVoList());
        }
    }

    /**
     * A failed detail load or play count comes back here; it also stops the spinner.
     */
    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        mSwipeLayout.setRefreshing(false);
    }

    /**
     * A play was counted; the screen shows no play count change until the next load.
     */
    @Override
    public void refreshComment() {
    }

    /**
     * CommentPresenter reports a failed like here.
     */
    @Override
    public void showPostSuccess(String result) {
        hideLoading();
        showToast(result);
    }

    @Override
    public void showPostError(String error) {
        // Hides the loading indicator shown before the post, then shows the error text.
        hideLoading();
        showToast(error);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_collection;
    }

    public void showToast(String message) {
        ToastUtil.show(this, message);
    }

    public void initViews() {
        // Back-enabled toolbar with a fixed title.
        setTitleWithBack(toolbar, toolbarTitle, "集锦详情", true);
        llComment.setVisibility(View.VISIBLE);
        // The intent's bean is shown first so cover and title appear before the network load; the
        // refresh listener is then set and the first load starts.
        showVideoInfo(videoBean);
        initSwipeRefresh();
        presenter.loadDetail(videoId);
    }

    public void onEmpty() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 10000 reloads the detail; every other result is passed to the
        // Tencent SDK with a null listener.
        if (requestCode == 10000) {
            presenter.loadDetail(videoId);
        } else {
            Tencent.onActivityResultData(requestCode, resultCode, data, null);
        }
    }

    @OnClick({R.id.iv_video_cover, R.id.tv_comment_count, R.id.tv_comment, R.id.tv_search_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                if (videoBean != null) {
                    ShareDialogFragment.newInstance(videoBean.getTitle(), getString(R.string.share_slogan), videoBean.getImageUrl(),
                            videoBean.getSourceUrl(), videoId)
                            .show(getSupportFragmentManager(), null);
                }
                break;
            case R.id.iv_video_cover:
                // 观看视频
                if (matchLiveList != null && matchLiveList.size() > 0) {
                    if (matchLiveList.size() == 1) {
                        // 只有一个直接加载
                        MatchLiveListBean liveListBean = matchLiveList.get(0);
                        // The URL is checked before the play is counted and the page opened, so an
                        // invalid address is neither counted nor opened.
                        if (UrlUtil.isValidUrl(liveListBean.getSourceUrl())) {
                            // 统计播放
                            presenter.postComment(videoId, liveListBean.getId());
                            // The page opens right after the count request is sent; the count's
                            // outcome comes back through refreshComment or showMessage.
                            FragmentLauncher.startFragment(this, BaseHtmlFragment.newInstance(liveListBean.getSourceUrl()));
                        } else {
                            ToastUtil.show(this, "视频地址格式不正确");
                        }
                    } else {
                        // 弹出选择框
                        liveListDialog = MatchLiveListDialogFragment.newInstance(matchLiveList);
                        liveListDialog.show(getSupportFragmentManager(), null);
                        // The callback is set after show(); a chosen source is counted only if its
                        // URL passes the same check.
                        liveListDialog.setCallback(new DialogCallback() {
                            @Override
                            public void onResult(int position, Object object) {
                                // The dialog passes the chosen MatchLiveListBean as the object;
                                // null is ignored.
                                MatchLiveListBean bean = (MatchLiveListBean) object;
                                if (bean != null) {
                                    if (UrlUtil.isValidUrl(bean.getSourceUrl())) {
                                        presenter.postComment(videoId, bean.getId());
                                    }
                                }
                            }
                        });
                    }
                } else {
                    ToastUtil.show(this, "无视频数据源");
                }
                break;
            // Both the count label and the more link open the full comment list for this video
            // with type 2.
            case R.id.tv_comment_count:
            case R.id.tv_search_more:
                // 查看评论
                CommentActivity.start(this, videoId, 2);
                break;
            case R.id.tv_comment:
                // 添加评论
                final InputDialogFragment dialogFragment = InputDialogFragment.newInstance();
                // The dialog is held in a final local so the callback can clear its text.
                dialogFragment.show(getSupportFragmentManager(), null);
                dialogFragment.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int position, Object object) {
                        // Login is checked only on submit; when it fails, neither the post nor
                        // markClearText runs.
                        if (PushNavigator.checkLogin(VideoCollectionActivity.this)) {
                            // The dialog passes the entered text as a String.
                            String content = (String) object;
                            showLoading();
                            // The dialog starts empty the next time it opens.
                            dialogFragment.markClearText();
                            // The comment is posted with videoId, 0 and 2 as given; the result
                            // comes back through showNewComment.
                            commentPresenter.postComment(videoId, 0, content, 2);
                        }
                    }
                });
                break;
        }
    }
}
