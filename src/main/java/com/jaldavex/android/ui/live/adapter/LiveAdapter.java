/*
 * Binds each VideoBean to a grid cell: it sets the title text, sizes the cover image from the
 * screen width so two cells fit in each row at 16:9, and loads the item's image URL into the cover
 * with a placeholder drawable.
 */
package com.jaldavex.android.ui.live.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.live.VideoBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.common.glide.ImageLoader;

import java.util.List;

public class LiveAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    public LiveAdapter(int layoutResId, List<VideoBean> data) {
        super(layoutResId, data);
    }

    protected void bindVideo(BaseViewHolder helper, VideoBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        ImageView ivLiveCover = helper.getView(R.id.iv_live_cover);
        // two columns with 30dp of total spacing, cover kept at 16:9
        int width = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30f))/2;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, width*9/16);
        ivLiveCover.setLayoutParams(layoutParams);
        ImageLoader.loadImageSized(mContext, item.getImageUrl(), ivLiveCover, R.drawable.icon_default_rectangle);
    }

    /**
     * This is the per-row callback the base adapter invokes, and it hands all of the binding to
     * bindVideo.
     */
    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        bindVideo(helper, item);
    }
}
