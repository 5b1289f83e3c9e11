/*
 * Renders each order item of a QuizOrderDetailGYJBean as one match row. A row shows the home and
 * visiting teams, each with a logo and a circular placeholder, then the formatted odds and the win
 * value. convert casts every item to this bean's OrderItemsBean, so the list must hold only that
 * type.
 */
package com.jaldavex.android.ui.worldcup.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGYJBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.utils.NumberUtils;

import java.util.List;

public class QuizOrderDetailGYJAdapter extends BaseQuickAdapter {


    public QuizOrderDetailGYJAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    protected void convertGYJOrderItem(BaseViewHolder helper, QuizOrderDetailGYJBean.OrderItemsBean item) {
        ImageLoader.loadImage(mContext, item.getHomeLogo(), (ImageView) helper.getView(R.id.iv_home_icon), R.drawable.icon_default_circle);
        helper.setText(R.id.tv_home_name, item.getHomeName());
        ImageLoader.loadImage(mContext, item.getVisitLogo(), (ImageView) helper.getView(R.id.iv_guest_icon), R.drawable.icon_default_circle);
        helper.setText(R.id.tv_guest_name, item.getVisitName());
        helper.setText(R.id.tv_match_play_method, NumberUtils.formatPlayOdds(item.getOdds()));
        helper.setText(R.id.tv_match_bet_info, item.getWinValue());
        // Only an isWin of 0 gives guess_wrong; every other value gives guess_right.
        helper.setTextColor(R.id.tv_match_bet_info, ContextCompat.getColor(mContext, item.getIsWin() == 0 ? R.color.guess_wrong : R.color.guess_right));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertGYJOrderItem(helper, (QuizOrderDetailGYJBean.OrderItemsBean) item);
    }
}
