/*
 * Binds LibraryEventBean items into a layout chosen by the caller, showing each event's short
 * Chinese name and its logo. The layout must contain the tv_name and iv_logo views.
 */
package com.jaldavex.android.ui.library.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.library.LibraryEventBean;
import com.jaldavex.android.common.glide.ImageLoader;

import java.util.List;

public class LibraryEventAdapter extends BaseQuickAdapter {

    public LibraryEventAdapter(int layoutId, List data) {
        super(layoutId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindEvent(helper, (LibraryEventBean) item);
    }

    /**
     * 绑定赛事
     */
    protected void bindEvent(BaseViewHolder helper, LibraryEventBean item) {
        helper.setText(R.id.tv_name, item.getShortNameChn());
        // Event logos use a circular default drawable, where country logos use a rectangular one.
        ImageLoader.loadImageSized(mContext, item.getLogo(), helper.getView(R.id.iv_logo),R.drawable.icon_default_circle);
    }
}
