/*
 * Defines the comment view and presenter pair for the MVP layer.
 */
package com.jaldavex.android.ui.comment.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.comment.CommentBean;

import java.util.List;

/**
 * 评论组件
 * 获取评论内容
 * <p/>
 * 获取评论列表
 * 发表评论内容
 */
public interface CommentContract {

    interface View2 extends MvpView {
        /**
         * Takes only the comment id, not the comment content.
         */
        void showRetry(long commentId);

        /**
         * 展示发送评论成功的Bean
         *
         * @param comment 服务器返回的评论Bean
         */
        void showNewComment(CommentBean comment);

        void showComments(List<CommentBean> commentBeanList);

        void showPostSuccess(String result);

        void showPostError(String error);

    }

    /**
     * Adds no methods of its own; it only binds the base Presenter to View2.
     */
    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {


    }

}
