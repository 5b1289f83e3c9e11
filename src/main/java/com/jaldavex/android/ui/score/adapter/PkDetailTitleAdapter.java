/*
 * Draws header cells, one per PkDetailBean, each holding home and visit logos and names. bindTitle
 * gives every cell an equal share of the screen width minus 8 dp, so columnCount cells fill the
 * row.
 */
package com.jaldavex.android.ui.score.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.score.PkDetailBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.ScreenUtil;

import java.util.List;

public class PkDetailTitleAdapter extends BaseQuickAdapter {
    private int columnCount;

    public PkDetailTitleAdapter(int layoutResId, List<PkDetailBean> data, int columnCount) {
        super(layoutResId, data);
        this.columnCount = columnCount;
    }

    protected void bindTitle(BaseViewHolder holder, final PkDetailBean rate) {
        RelativeLayout rl = holder.getView(R.id.rl_match_title);
        int space = DensityUtil.dp2px(mContext, 8);
        // Example: on a 1080 px screen at density 3, 8 dp is 24 px, so (1080 − 24) / 3 = 352 px
        // per cell. columnCount must not be zero.
        int weight = (ScreenUtil.getScreenWidth(mContext) - space) / columnCount;
        // The cell's height matches its parent, and all four margins are set to zero.
        LinearLayout.LayoutParams rlParam = new LinearLayout.LayoutParams(weight, ViewGroup.LayoutParams.MATCH_PARENT);
        rlParam.setMargins(DensityUtil.dp2px(mContext, 0), DensityUtil.dp2px(mContext, 0), DensityUtil.dp2px(mContext, 0), DensityUtil.dp2px(mContext, 0));
        rl.setLayoutParams(rlParam);
        // Logos load through ImageLoader from the bean's logo values into the two icon views.
        ImageLoader.loadImage(mContext, rate.getHomeLogo(), (ImageView) holder.getView(R.id.iv_home_icon));
        ImageLoader.loadImage(mContext, rate.getVisitLogo(), (ImageView) holder.getView(R.id.iv_visit_icon));
        holder.setText(R.id.tv_home_name, rate.getHomeName());
        holder.setText(R.id.tv_visit_name, rate.getVisitName());
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindTitle(holder, (PkDetailBean) o);
    }
}
