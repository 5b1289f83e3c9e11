/*
 * Binds one shop item row. convert casts each item to ShopBean, and bindItem loads a resized cover
 * image with a square default drawable, then fills in the name, the formatted price and the
 * remaining count.
 */
package com.jaldavex.android.ui.discover.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.shop.ShopBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.math.BigDecimal;
import java.util.List;

public class ShopAdapter extends BaseQuickAdapter {

    public ShopAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (ShopBean) item);
    }

    protected void bindItem(BaseViewHolder holder, ShopBean entity) {

        ImageLoader.loadImageSized(mContext,
                ImageLoader.resizeUrl(entity.getCoverUrl(),
                        80), (ImageView) holder.getView(R.id.iv_shop_cover),
                R.drawable.icon_default_square);
        holder.setText(R.id.tv_shop_name, entity.getName())
              .setText(R.id.tv_shop_coin,
                      String.format(mContext.getString(R.string.shop_price),
                              MoneyFormatter.format(String.valueOf(new BigDecimal(entity.getPrice())
                                      .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()))))
              .setText(R.id.tv_shop_number, String.format(mContext.getString(R.string.residue_count)
                      , entity.getAvailableCount()));


    }
}
