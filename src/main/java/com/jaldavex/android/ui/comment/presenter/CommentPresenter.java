/*
 * Mediates between CommentModel and a CommentContract.View2. Each public method starts one model
 * request, passes a new ResponseCallback to subscribeWith, hands the returned callback to
 * addSubscription, and routes success or error to a view method. The presenter holds only the
 * model given at construction; the view field comes from BasePresenter.
 */
package com.jaldavex.android.ui.comment.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.comment.CommentBean;
import com.jaldavex.android.ui.comment.contract.CommentContract;
import com.jaldavex.android.ui.comment.model.CommentModel;

import java.util.List;

public class CommentPresenter extends BasePresenter<CommentContract.View2>
        implements CommentContract.Presenter {
    private CommentModel model;

    public CommentPresenter(CommentModel model) {
        this.model=model;
    }

    public void loadComments(long targetId, final int lastCommentId, int pageIndex, int pageSize, final int sort) {
        // subscribeWith returns the same callback it subscribed, so that callback is what
        // addSubscription receives.
        this.addSubscription(model.loadComments(targetId, lastCommentId,pageIndex,pageSize,sort)
                .subscribeWith(new ResponseCallback<List<CommentBean>>() {
                    @Override
                    public void onError(String errorMsg) {
                        // List errors go to the generic showMessage rather than to showPostError.
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(List<CommentBean> commentBeenList) {

                        view.showComments(commentBeenList);
                    }

                }));
    }

    public void postComment(long parent_comment_id, long article_id, String user_login_server, int channel) {

        // The four arguments go to addComment in the same order.
        this.addSubscription(model.addComment(parent_comment_id, article_id, user_login_server, channel)
                .subscribeWith(new ResponseCallback<CommentBean>() {


                    @Override
                    public void onSuccess(CommentBean commentBean) {
                        // The comment returned by the server is shown directly, without reloading
                        // the list.
                        view.showNewComment(commentBean);
                    }

                    @Override
                    public void onError(String message) {
                        view.showPostError(message);
                    }

                }));
    }

    public void loadComment(long commentId) {
        // A final copy lets the anonymous callback read the id.
        final long tempCommentId = commentId;

        this.addSubscription(model.loadCommentContent(commentId)
                .subscribeWith(new ResponseCallback<String>() {


                    @Override
                    public void onError(String t) {
                        view.showPostSuccess(t);
                    }

                    @Override
                    public void onSuccess(String errorMsg) {
                        view.showRetry(tempCommentId);
                    }
                }));
    }
}
