/*
 * Shows one video collection. The VideoBean passed in the arguments is bound at once, then the
 * presenter loads the full detail and calls back showDetail, which rebinds the views from it and
 * adds or refreshes an embedded hot comment list. A tap on the cover opens a play source from the
 * detail's source list, and other taps share the video, open the full comment page or open the
 * comment input. A comment event or activity result 101 reloads the detail, while a
 * pull-to-refresh or a login event only refreshes the embedded comments.
 */
package com.jaldavex.android.ui.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseHtmlFragment;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.eventbus.CommentEvent;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.live.VideoBean;
import com.jaldavex.android.bean.live.VideoCollectionDetailBean;
import com.jaldavex.android.bean.live.VideoDetailBean;
import com.jaldavex.android.bean.match.MatchLiveListBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.common.util.UrlUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.comment.fragment.CommentFragment;
import com.jaldavex.android.ui.comment.fragment.CommentHotFragment;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.MatchLiveListDialogFragment;
import com.jaldavex.android.ui.dialog.ShareDialogFragment;
import com.jaldavex.android.ui.live.contract.VideoCollectionContract;
import com.jaldavex.android.ui.live.presenter.VideoCollectionPresenter;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class VideoCollectionFragment extends BasePresenterFragment<VideoCollectionPresenter> implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, VideoCollectionContract.View2
{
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

    /**
     * Set from the arguments; its title and cover are shown at once, and it feeds the share
     * dialog.
     */
    private VideoBean videoBean;
    /**
     * Stays 0 when no bean was passed; the detail load, source report, share dialog and both
     * comment pages all use it.
     */
    private long videoId;

    /**
     * Filled only from a VideoDetailBean in bindVideo, so it is null until the first detail load
     * succeeds, and a cover tap before then shows the no-video toast.
     */
    private List<MatchLiveListBean> liveList;
    private MatchLiveListDialogFragment liveListDialog;
    /**
     * Created on the first non-null detail and reused afterwards; the refresh and comment-input
     * paths do nothing while it is null.
     */
    private CommentHotFragment commentFragment;

    /**
     * The bean travels as a Serializable argument under the key "bean", which readArguments reads
     * back.
     */
    public static VideoCollectionFragment newInstance(VideoBean videoBean)
    {
        VideoCollectionFragment collectionFragment = new VideoCollectionFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", videoBean);
        collectionFragment.setArguments(args);
        return collectionFragment;
    }

    @Override
    public void inject(ComponentInjector injector)
    {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showDetail(VideoCollectionDetailBean detailBean)
    {
        // The spinner stops on every result, including a null detail, which otherwise changes
        // nothing.
        mSwipeLayout.setRefreshing(false);
        if (detailBean != null)
        {
            bindVideo(detailBean.getCmsVideoDetailVo());
            // The first detail adds the hot comment list into R.id.fragment_content; later
            // details, such as those after a comment event, refresh it instead of adding a second
            // copy.
            if (commentFragment == null)
            {
                commentFragment = CommentHotFragment.newInstance(videoId, 0, 2);
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragment_content, commentFragment
                        , CommentHotFragment.class.getName());
                fragmentTransaction.commit();
            } else
            {
                commentFragment.refreshComments();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout)
    {
        // A pull only reloads comments, not the video detail.
        if (commentFragment != null)
        {
            commentFragment.refreshComments();
        }
    }

    @Override
    public void showMessage(String message)
    {
        super.showMessage(message);
        // Stops the spinner after an error message so a failed load does not leave it spinning.
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void refreshComment()
    {
    }

    public void stopRefreshing()
    {
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_video_collection;
    }

    @Subscribe
    public void commentEvent(CommentEvent event)
    {
        // A comment event reloads the whole detail, so the counts update and showDetail refreshes
        // the embedded comments.
        presenter.loadDetail(videoId);
    }

    @Override
    public void initView()
    {
        super.initView();
        setTitleWithBack(toolbar, toolbarTitle, getString(R.string.video_collection), true);
        // Shows the argument bean right away so the cover and title appear before the detail
        // request returns.
        bindVideo(videoBean);
        mSwipeLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) this);
        //手动刷新数据
        presenter.loadDetail(videoId);
    }

    @Override
    public void readArguments()
    {
        super.readArguments();
        // A missing "bean" entry yields null, leaving videoBean null and videoId at 0.
        videoBean = (VideoBean) getArguments().getSerializable("bean");
        if (videoBean != null)
        {
            videoId = videoBean.getId();
        }
    }

    @OnClick({R.id.iv_share, R.id.iv_video_cover, R.id.tv_comment, R.id.tv_comment_count})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_share:
                if (videoBean != null)
                {
                    ShareDialogFragment.newInstance(videoBean.getTitle(), getString(R.string.share_slogan), videoBean.getImageUrl(),
                            videoBean.getSourceUrl(), videoId).show(getChildFragmentManager(), null);
                }
                break;
            case R.id.iv_video_cover:
                // Playback needs the source list from the detail: one source opens directly,
                // several go through a chooser dialog, and none shows a toast.
                if (liveList != null && liveList.size() > 0)
                {
                    if (liveList.size() == 1)
                    {
                        MatchLiveListBean videoSourceBean = liveList.get(0);
                        // Example: a single source with an invalid URL shows the format-error
                        // toast and reports nothing, while a valid one is first reported through
                        // postComment and then opened in a web page fragment.
                        if (UrlUtil.isValidUrl(videoSourceBean.getSourceUrl()))
                        {
                            presenter.postComment(videoId, videoSourceBean.getId());
                            startFragment(BaseHtmlFragment.newInstance(videoSourceBean.getSourceUrl()));
                        } else
                        {
                            ToastUtil.showToast(getContext(), getString(R.string.video_format_error));
                        }
                    } else
                    {
                        // The dialog is shown with the parent fragment manager, and its callback
                        // ignores a null choice or an invalid URL without any toast.
                        liveListDialog = MatchLiveListDialogFragment.newInstance(liveList);
                        liveListDialog.show(requireFragmentManager(), null);
                        liveListDialog.setCallback(new DialogCallback()
                        {
                            @Override
                            public void onResult(int position, Object result)
                            {
                                MatchLiveListBean videoSourceBean = (MatchLiveListBean) result;
                                if (videoSourceBean != null)
                                {
                                    if (UrlUtil.isValidUrl(videoSourceBean.getSourceUrl()))
                                    {
                                        presenter.postComment(videoId, videoSourceBean.getId());
                                        startFragment(BaseHtmlFragment.newInstance(videoSourceBean.getSourceUrl()));
                                    }
                                }
                            }
                        });
                    }
                } else
                {
                    ToastUtil.showToast(getContext(), R.string.no_video);
                }
                break;
            case R.id.tv_comment_count:
                // Opens the full comment page with the same arguments the embedded hot list uses.
                startFragment(CommentFragment.newInstance(videoId, 0, 2));
                break;
            case R.id.tv_comment:
                // A tap before the first detail load does nothing because no comment list exists
                // yet.
                if (commentFragment != null)
                {
                    commentFragment.showInputDialog();
                }
                break;
        }
    }

    @Subscribe
    public void loginSuccessEvent(LoginSuccessEvent event)
    {
        // After login only the embedded comments are refreshed; the detail is not reloaded.
        if (event != null)
        {
            if (commentFragment != null)
            {
                commentFragment.refreshComments();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 reloads the detail; any other result is passed to the SDK call below
        // with a null listener.
        if (requestCode == 101)
        {
            presenter.loadDetail(videoId);
        } else
        {
            com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, null);
        }
    }

    /**
     * Takes Object so one method can bind either the argument VideoBean or the loaded
     * VideoDetailBean; null or any other type leaves the views unchanged. Only the detail form
     * fills the time, play count, source list and comment count, and it makes the count visible;
     * the play and comment counts are numbers joined to resource suffixes.
     */
    private void bindVideo(Object videoObj)
    {
        if (videoObj != null)
        {
            if (videoObj instanceof VideoBean)
            {
                VideoBean videoBean = (VideoBean) videoObj;
                ImageLoader.loadImageSized(getActivity(), videoBean.getImageUrl(), ivVideoCover, R.drawable.icon_default_rectangle);
                tvVideoTitle.setText(videoBean.getTitle());
            } else if (videoObj instanceof VideoDetailBean)
            {
                VideoDetailBean videoBean = (VideoDetailBean) videoObj;
                ImageLoader.loadImageSized(getContext(), videoBean.getImageUrl(), ivVideoCover, R.drawable.icon_default_rectangle);
                tvVideoTitle.setText(videoBean.getTitle());
                tvVideoTime.setText(videoBean.getCreateDate());
                tvVideoPlayCount.setText(videoBean.getPlayNum() + getString(R.string.play_num));
                liveList = videoBean.getCmsVideoSourceVoList();
                tvCommentCount.setText(videoBean.getCommentNum() + getString(R.string.comment));
                tvCommentCount.setVisibility(View.VISIBLE);
            }
        }
    }
}
