/*
 * Binds LibraryCountryBean items into a layout chosen by the caller, showing each country's
 * Chinese name and its logo. The layout must contain the tv_name and iv_logo views.
 */
package com.jaldavex.android.ui.library.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.library.LibraryCountryBean;
import com.jaldavex.android.common.glide.ImageLoader;

import java.util.List;

public class LibraryCountryAdapter extends BaseQuickAdapter {

    public LibraryCountryAdapter(int layoutId, List data) {
        super(layoutId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCountry(helper, (LibraryCountryBean) item);
    }

    /**
     * 绑定国家
     */
    protected void bindCountry(BaseViewHolder helper, LibraryCountryBean item) {
        helper.setText(R.id.tv_name, item.getNameChn());
        // The logo is loaded through ImageLoader, with a rectangular default drawable passed as
        // the fallback image.
        ImageLoader.loadImageSized(mContext, item.getLogo(), helper.getView(R.id.iv_logo), R.drawable.runx_default_rectangle);
    }
}
