/*
 * Binds CommentBean rows for a BaseQuickAdapter: convert casts each item, and bindComment fills
 * the avatar, name, time, content, and the like count and state of the row.
 */
package com.jaldavex.android.ui.comment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.comment.CommentBean;
import com.jaldavex.android.common.glide.ImageLoader;

import java.util.List;

/**
 * 赛事评论适配器
 */

public class CommentAdapter extends BaseQuickAdapter {

    public CommentAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Avatar URLs are resized to 120 by 120 with resizeUrlWH before loading.
     */
    protected void bindComment(BaseViewHolder holder, CommentBean comment) {
        //设置用户头像
        ImageLoader.loadImage(mContext,
                ImageLoader.resizeUrlWH(comment.getAvatarAddress(), 120, 120),
                holder.getView(R.id.iv_user_portrait));
        // An isLike of exactly 1 gives text colour 0xff2c2c54 and the on icon; any other value,
        // such as 0, gives 0xff999999 and the un icon. The ll_like click is registered so that
        // taps reach the adapter's child click listener.
        holder.setText(R.id.tv_user_name, comment.getNickName())
                //发评论的时间
                .setText(R.id.tv_create_time, comment.getCreateDate())
                //设置评论内容
                .setText(R.id.tv_comment_content, comment.getContent())
                //评论下面点赞数
                .setText(R.id.tv_like_count, String.valueOf(comment.getLikeNum()))
                //点赞数颜色与点赞图标
                .setTextColor(R.id.tv_like_count, comment.getIsLike()==1?0xff2c2c54:0xff999999)
                .setImageResource(R.id.iv_like_image, comment.getIsLike()==1?R.drawable.runx_comment_like_on:R.drawable.runx_comment_like_un)
                .addOnClickListener(R.id.ll_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The data list is raw, so an item that is not a CommentBean throws ClassCastException
        // here.
        bindComment(helper,(CommentBean)item);
    }
}
