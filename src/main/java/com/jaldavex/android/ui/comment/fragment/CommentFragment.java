/*
 * Shows a paged comment list for one target, with a bar that opens a text input for posting and a
 * like area on each row. initData reads the arguments from newInstance, then initView sets up the
 * bar and requests the first page. The presenter answers through showComments, showNewComment,
 * showRetry and the post callbacks. A LoginSuccessEvent reloads from the first page. When the page
 * is left after any post or like attempt, a CommentEvent is posted on the default EventBus.
 */
package com.jaldavex.android.ui.comment.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.comment.CommentBean;
import com.jaldavex.android.bean.eventbus.CommentEvent;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.login.UserBean;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentFragment extends BaseListFragment<CommentPresenter> implements CommentContract.View2 {
    @BindView(R.id.tv_comment)
    TextView tvComment;
    private InputDialogFragment inputDialog;
    /**
     * Target id, type and tag come only from the arguments bundle. A tag of 1 turns the comment
     * bar off in initView.
     */
    private long targetId;
    private int type;
    private int tag;
    /**
     * Passed unchanged to every loadComments call. The paging value that is reset here is
     * pageIndex, and pageSize comes with it from BaseListFragment.
     */
    private int page = 0;
    /**
     * Set when a post or like is attempted, and read in canLaunch. It is never reset, so one
     * attempt is enough to trigger the event.
     */
    private boolean commentChanged = false;

    /**
     * The keys "id", "type" and "tag" must match the ones initData reads back, or the fields stay
     * 0.
     */
    public static CommentFragment newInstance(long targetId, int tag, int type) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", targetId);
        bundle.putInt("type", type);
        bundle.putInt("tag", tag);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null event is ignored. Setting pageIndex to 0 before the request makes the reload start
     * from the first page rather than the last page reached.
     */
    @Subscribe
    public void LoginSuccessEvent(LoginSuccessEvent o) {
        if (o != null) {
            pageIndex = 0;
            presenter.loadComments(targetId, type, page, pageIndex, pageSize);
        }
    }

    // Toggles the like state and count of the given comment in the list.
    @Override
    public void showRetry(long commentId) {
        hideLoading();
        List<CommentBean> datas = adapter.getData();
        // An empty list skips both the loop and the adapter refresh.
        if (!datas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                CommentBean bean = datas.get(i);
                // Every row with a matching id is toggled, not only the first, because the loop
                // does not stop after a match.
                if (bean.getId() == commentId) {
                    // isLike is read as a 0/1 flag. 0 becomes 1 and the count goes up by one. Any
                    // other value becomes 0 and the count goes down by one, clamped at 0, so
                    // isLike 1 with likeNum 0 leaves likeNum at 0 instead of -1.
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
            // The beans are changed in place, so the adapter has to be told to rebind its rows.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        // The base class injects first; the injector then fills this fragment's own members, which
        // include the presenter.
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showNewComment(CommentBean bean) {
        // The dialog's text is marked for clearing only here, on success; showPostError leaves it
        // alone.
        if (inputDialog != null) {
            inputDialog.markClearText();
        }
        hideLoading();
        ToastUtil.show(getActivity(), getString(R.string.comment_success));
        if (bean != null) {
            // The returned comment takes the current user's avatar and nickname before it is
            // shown. With no stored user, it is shown as returned.
            UserBean user = RunxApplication.getInstance().getUser();
            if (user != null) {
                bean.setAvatarAddress(user.getAvatarAddress());
                bean.setNickName(user.getNickName());
            }
            // The new comment goes to the top and the list scrolls there. showContent switches the
            // loading layout to the list, which matters when the list was empty before.
            adapter.addData(0, bean);
            mRecyclerView.scrollToPosition(0);
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void showComments(List<CommentBean> comments) {
        super.showList(comments);
    }

    @Override
    public void loadData() {
        // Same request as initView and refreshData; which page comes back depends only on
        // pageIndex at the time of the call.
        presenter.loadComments(targetId, type, page, pageIndex, pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void showPostError(String msg) {
        hideLoading();
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    public void showPostSuccess(String msg) {
        hideLoading();
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithBack(toolbar, toolbarTitle, getString(R.string.comment), true);
        // With tag 1 the bar is disabled and shows a hint instead of the prompt, so onClick cannot
        // be reached from it.
        if (tag == 1) {
            tvComment.setEnabled(false);
            tvComment.setText(R.string.match_edit_forbid_hint);
        } else {
            tvComment.setEnabled(true);
            tvComment.setText(R.string.text_god_say_some);
        }
        presenter.loadComments(targetId, type, page, pageIndex, pageSize);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            // Without arguments, targetId, type and tag keep their default of 0 and requests go
            // out for target 0.
            targetId = getArguments().getLong("id");
            type = getArguments().getInt("type");
            tag = getArguments().getInt("tag");
        }
    }

    @Override
    public boolean canLaunch() {
        // The event is posted before the base class decides whether leaving is allowed, so it goes
        // out even when super returns false.
        if (commentChanged) {
            EventBus.getDefault().post(new CommentEvent());
        }
        return super.canLaunch();
    }

    /**
     * Row taps do nothing; only child views such as the like area act.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Starts with null data; rows arrive through showComments and showNewComment.
        return new CommentAdapter(R.layout.item_comment, null);
    }

    @Override
    public void refreshData() {
        presenter.loadComments(targetId, type, page, pageIndex, pageSize);
    }

    @OnClick(R.id.tv_comment)
    public void onClick() {
        // Both posting paths are gated by checkLogin. Users whose level is below limitLevel get
        // the ban tips dialog instead of the input.
        if (PushNavigator.checkLogin(getActivity())) {
            if (LevelStore.getInstance().getLevelNumber() < RunxApplication.getInstance().limitLevel) {
                BanedTipsDialogFragment.newInstance().show(getFragmentManager(), BanedTipsDialogFragment.class.getName());
            } else {
                // The dialog is created once and reused. Its callback is replaced on every open,
                // so only the latest callback posts.
                if (inputDialog == null) {
                    inputDialog = InputDialogFragment.newInstance();
                }
                inputDialog.show(getActivity().getSupportFragmentManager(), null);
                inputDialog.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int resultCode, Object data) {
                        // Loading shown here is hidden by showNewComment, showPostError or
                        // showPostSuccess. The dialog result is cast to String, so any other type
                        // throws ClassCastException.
                        showLoading();
                        commentChanged = true;
                        presenter.postComment(targetId, 0l, (String) data, type);
                    }
                });
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter data directly to find the tapped comment.
        CommentBean bean = (CommentBean) adapter.getData().get(position);
        switch (view.getId()) {
            // Only the like area reacts. It needs a login, and the row changes only when showRetry
            // is called back with this id.
            case R.id.ll_like:
                if (PushNavigator.checkLogin(getActivity())) {
                    commentChanged = true;
                    presenter.loadComment(bean.getId());
                }
                break;
            default:
                break;
        }
    }
}
