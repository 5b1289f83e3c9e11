/*
 * Binds home tag items in a draggable list: convert casts each item to HomeTagBean and passes it
 * to bindTag. bindTag sets the name, loads the icon with a circular placeholder, and chooses the
 * edit badge from the mode fixed at construction.
 */
package com.jaldavex.android.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.common.glide.ImageLoader;

import java.util.List;

public class ChannelAdapter extends BaseItemDraggableAdapter {
    private int editMode;

    public ChannelAdapter(int layoutResId, List<HomeTagBean> data, int editMode) {
        super(layoutResId, data);
        this.editMode = editMode;
    }

    protected void bindTag(BaseViewHolder holder, HomeTagBean tag) {
        holder.setText(R.id.tv_name, tag.getName());
        final ImageView imageView = holder.getView(R.id.iv_logo);
        ImageLoader.loadImageSized(mContext, tag.getIcon(), imageView, R.drawable.icon_default_circle);
        // Mode 1 shows the add badge. Any other value shows the remove badge.
        holder.setImageResource(R.id.iv_edit, editMode == 1 ? R.drawable.runx_channel_add:R.drawable.runx_channel_remove);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        HomeTagBean tag = (HomeTagBean) item;
        bindTag(helper, tag);
    }
}
