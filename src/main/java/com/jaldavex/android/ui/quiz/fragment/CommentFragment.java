/*
 * Shows a paged list of comments for one target, lets the user post a comment and toggle likes,
 * and keeps a loading dialog up while a submit or like request runs. newInstance stores the target
 * id and comment type in the arguments, and initData reads them together with the token. Every
 * load passes target, type, token, page size and page index to CommentPresenter. The presenter
 * answers through the CommentView callbacks: onListLoaded feeds the base list, onCommentSuccess
 * inserts the new comment at the top, and updateLikeStatus patches one row. A LoginSuccessEvent
 * reloads from page 0 with the new token.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.di.component.ActivityComponent;
import com.jaldavex.android.base.BaseListFragment;
import com.jaldavex.android.bean.comment.CommentBean;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.common.CmsRouter;
import com.jaldavex.android.common.utils.ToastUtils;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.InputDialogFragment;
import com.jaldavex.android.ui.dialog.LoadingDialog;
import com.jaldavex.android.ui.quiz.mvp.contract.CommentContract;
import com.jaldavex.android.ui.quiz.mvp.presenter.CommentPresenter;
import com.jaldavex.android.ui.quiz.adapter.CommentAdapter;
import com.jaldavex.android.widget.decoration.DividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CommentFragment extends BaseListFragment<CommentPresenter> implements CommentContract.CommentView {

    /**
     * targetId and commentType come from the fragment arguments; token is cached from the
     * application and refreshed before each like and after login.
     */
    private long targetId;
    private int commentType;
    private String token;
    private LoadingDialog loadingDialog;

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CommentAdapter(R.layout.item_comment, null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        // Refresh and load-more make the same call; which page is fetched depends only on the
        // pageIndex the base class holds when they run.
        presenter.loadComments(targetId, commentType, token, pageSize, pageIndex);

    }

    @Override
    public void onLoadMore() {
        presenter.loadComments(targetId, commentType, token, pageSize, pageIndex);

    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(1, ContextCompat
                .getDrawable(getActivity(), R.drawable.recycle_divider_default), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Clears the application-wide inputText before switching to the loading state and
        // requesting the list.
        RunxApplication.getInstance().inputText = "";
        mLoadingLayout.showLoading();
        presenter.loadComments(targetId, commentType, token, pageSize, pageIndex);
    }

    @Override
    public void onListLoaded(List<CommentBean> list) {
        super.setListData(list);
    }

    @Override
    protected void initData() {
        super.initData();
        targetId = getArguments().getLong("id");
        commentType = getArguments().getInt("type");
        token = RunxApplication.getInstance().getToken();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void showErrorMessage(String error) {
        dismissLoadingDialog();
        ToastUtils.show(getActivity(), error);
    }

    /**
     * 创建fragment
     */
    public static CommentFragment newInstance(long id, int type) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putInt("type", type);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public void showSubmitError(String error) {
        dismissLoadingDialog();
        ToastUtils.show(getActivity(), error);
    }

    @Override
    public void onCommentSuccess(CommentBean entity) {
        dismissLoadingDialog();
        ToastUtils.show(getActivity(), getString(R.string.comment_success));
        // A null entity still dismisses the dialog and shows the success toast but leaves the list
        // unchanged; otherwise the current user's avatar and nickname are copied in, the row goes
        // to position 0, and the loading layout switches to content.
        if (entity != null) {
            UserBean userBean = RunxApplication.getInstance().getUser();
            if (userBean != null) {
                entity.setAvatarAddress(userBean.getAvatarAddress());
                entity.setNickName(userBean.getNickName());
            }
            adapter.addData(0, entity);
            mRecyclerView.scrollToPosition(0);
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Type 3 is turned into 2 before super runs, so later loads and submits send 2; every type
        // except 2 also sets the user-visible hint to true.
        if (commentType != 2) {
            if (commentType == 3) {
                commentType = 2;
            }
            setUserVisibleHint(true);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void updateLikeStatus(int position, int isLike) {
        dismissLoadingDialog();
        // A missing or empty list, or a position past its end, leaves every row untouched, though
        // the dialog is still dismissed.
        if (null == adapter || null == adapter.getData() || adapter.getData().size() == 0) {
            return;
        }
        if (adapter.getData().size() > position) {
            CommentBean bean = (CommentBean) adapter.getData().get(position);
            bean.setIsLike(isLike);
            // isLike 0 counts as an unlike and lowers likeNum by one, and any other value raises
            // it; for example, likeNum 5 with isLike 1 becomes 6.
            bean.setLikeNum(isLike == 0 ? bean.getLikeNum() - 1 : bean.getLikeNum() + 1);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_comment) public void onClick() {
        //展示评论框
        final InputDialogFragment inputDialogFragment = InputDialogFragment.newInstance();
        inputDialogFragment.show(getActivity().getSupportFragmentManager(), null);
        // The dialog result is cast to String as the comment text, and nothing is submitted when
        // checkLogin fails; the token is read fresh from the application, not from the cached
        // field.
        inputDialogFragment.setCallback(new DialogCallback() {
            @Override
            public void onResult(final int dialogId, Object data) {
                if (CmsRouter.checkLogin(getActivity())) {
                    showLoadingDialog();
                    RunxApplication.getInstance().inputText = "";
                    presenter.submitComment(targetId, 0, (String) data, commentType,
                            RunxApplication.getInstance().getToken());
                }
            }
        });
    }

    @Subscribe public void LoginSuccessEvent(LoginSuccessEvent event) {
        if (event != null) {
            // Resetting pageIndex to 0 makes the reload fetch the first page under the new login.
            pageIndex = 0;
            token = RunxApplication.getInstance().getToken();
            presenter.loadComments(targetId, commentType, token, pageSize, pageIndex);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        final CommentBean bean = (CommentBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_like://点赞
                token = RunxApplication.getInstance().getToken();
                if (CmsRouter.checkLogin(getActivity())) {
                    showLoadingDialog();
                    // The requested state is the opposite of the row's: isLike 1 sends 0 and
                    // anything else sends 1; position is passed through so updateLikeStatus can
                    // find the row.
                    presenter.likeComment(bean.getId(), bean.getIsLike() == 1 ? 0 : 1, token, position);
                }

                break;
        }
    }

    /**
     * The dialog cannot be cancelled by the user, so only a presenter callback closes it; dismiss
     * drops the instance, so the next show builds a new one.
     */
    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
