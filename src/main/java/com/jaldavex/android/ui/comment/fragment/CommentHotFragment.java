/*
 * Shows a short preview of comments for one target inside a host fragment, in a RecyclerView with
 * nested scrolling off. A "more" link and each successful post open the full CommentFragment for
 * the same target. showInputDialog and refreshComments are public entry points for the host. Every
 * list result and message calls refreshParent, which stops the host's refresh indicator. Likes and
 * posts use the same presenter calls as the full list, and a successful post also posts a
 * CommentEvent and reloads the preview.
 */
package com.jaldavex.android.ui.comment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.comment.CommentBean;
import com.jaldavex.android.bean.eventbus.CommentEvent;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.storage.LevelStore;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.comment.adapter.CommentAdapter;
import com.jaldavex.android.ui.comment.presenter.CommentPresenter;
import com.jaldavex.android.ui.comment.contract.CommentContract;
import com.jaldavex.android.ui.dialog.BanedTipsDialogFragment;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.InputDialogFragment;
import com.jaldavex.android.ui.home.fragment.HomeAiDetailFragment;
import com.jaldavex.android.ui.home.fragment.NewsDetailFragment;
import com.jaldavex.android.ui.live.fragment.VideoCollectionFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentHotFragment extends BasePresenterFragment<CommentPresenter> implements CommentContract.View2 {


    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.tv_search_more)
    TextView tvMore;
    /**
     * Unlike CommentFragment, page starts at 1. It is sent unchanged with index 0 and size 3 on
     * each load.
     */
    private int page = 1;
    private CommentAdapter adapter;
    private InputDialogFragment inputDialog;
    private long targetId;
    private int type;
    private int tag;

    public static CommentHotFragment newInstance(long targetId, int tag, int type) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", targetId);
        bundle.putInt("type", type);
        bundle.putInt("tag", tag);
        CommentHotFragment fragment = new CommentHotFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the three known parent types are told to stop refreshing; any other parent, or none, is
     * left alone.
     */
    private void refreshParent() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof NewsDetailFragment) {
            ((NewsDetailFragment) fragment).stopRefreshing();
        } else if (fragment instanceof HomeAiDetailFragment) {
            ((HomeAiDetailFragment) fragment).stopRefresh();
        } else if (fragment instanceof VideoCollectionFragment) {
            ((VideoCollectionFragment) fragment).stopRefreshing();
        }
    }

    /**
     * The adapter, empty view and layout manager are set only on the first call, while the child
     * click listener is set again on every call.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new CommentAdapter(R.layout.item_comment, null);
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_comment, null));
            rvComment.setAdapter(adapter);
            rvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
            // With nested scrolling off, the list scrolls along with the enclosing page instead of
            // on its own.
            rvComment.setNestedScrollingEnabled(false);
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                CommentBean bean = (CommentBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_like:
                        // A like needs a login. The row changes only when showRetry is called back
                        // with this id, and no loading is shown for it.
                        if (PushNavigator.checkLogin(getActivity())) {
                            presenter.loadComment(bean.getId());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // Toggles the like state and count of the given comment in the list.
    @Override
    public void showRetry(long commentId) {
        // Unlike CommentFragment's version, this does not hide loading, since a like here never
        // shows it.
        List<CommentBean> datas = adapter.getData();
        if (!datas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                CommentBean bean = datas.get(i);
                if (bean.getId() == commentId) {
                    // Same 0/1 toggle as the full list. The count is clamped, so likeNum 0 with
                    // isLike 1 stays 0.
                    if (bean.getIsLike() == 0) {
                        bean.setIsLike(1);
                        bean.setLikeNum(bean.getLikeNum() + 1);
                    } else {
                        bean.setIsLike(0);
                        int like = bean.getLikeNum() - 1;
                        bean.setLikeNum(like > 0 ? like : 0);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showNewComment(CommentBean bean) {
        // The returned bean is not used. The preview reloads its first three comments, a
        // CommentEvent goes out, and the full list opens for the same target.
        hideLoading();
        if (inputDialog != null) {
            inputDialog.markClearText();
        }
        EventBus.getDefault().post(new CommentEvent());
        presenter.loadComments(targetId, type, page, 0, 3);
        startFragment(CommentFragment.newInstance(targetId, tag, type));
    }

    @Override
    public void showComments(List<CommentBean> comments) {
        // refreshParent runs before the null check, so the host's indicator also stops on an empty
        // or null result.
        refreshParent();
        if (comments != null && !comments.isEmpty()) {
            // "More" shows whenever at least one comment came back, not only when there are more
            // than three.
            tvMore.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
        }
        adapter.setNewData(comments);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Messages also stop the host's refresh indicator, after the base class has shown them.
        refreshParent();
    }

    /**
     * Same gate as CommentFragment.onClick: login first, then level against limitLevel, then the
     * reused input dialog with a fresh callback.
     */
    public void showInputDialog() {
        if (PushNavigator.checkLogin(getActivity())) {
            if (LevelStore.getInstance().getLevelNumber() < RunxApplication.getInstance().limitLevel) {
                BanedTipsDialogFragment.newInstance().show(getFragmentManager(), BanedTipsDialogFragment.class.getName());
            } else {
                if (inputDialog == null) {
                    inputDialog = InputDialogFragment.newInstance();
                }
                inputDialog.show(getActivity().getSupportFragmentManager(), null);
                inputDialog.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int resultCode, Object data) {
                        showLoading();
                        // No flag is set here; the CommentEvent is posted in showNewComment, only
                        // after a successful post.
                        presenter.postComment(targetId, 0l, (String) data, type);
                    }
                });
            }
        }
    }

    public void refreshComments() {
        // presenter is null until injection, so a call from the host before that does nothing.
        if (presenter != null) {
            presenter.loadComments(targetId, type, page, 0, 3);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_hot;
    }

    @Override
    public void showPostError(String msg) {
        hideLoading();
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    public void showPostSuccess(String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // A child page of its detail screen: visible with it, so it injects and loads.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        initAdapter();
        // Loads the preview: page 1, index 0, three comments.
        presenter.loadComments(targetId, type, page, 0, 3);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            targetId = getArguments().getLong("id");
            type = getArguments().getInt("type");
            tag = getArguments().getInt("tag");
        }
    }

    @OnClick(R.id.tv_search_more)
    public void onViewClicked() {
        // Opens the full list with the same id, tag and type, so tag 1 still disables posting
        // there.
        startFragment(CommentFragment.newInstance(targetId, tag, type));
    }
}
