/*
 * Renders each order item of a QuizOrderDetailGJBean as one row: the team name, a logo with a
 * circular placeholder, the formatted odds and the win value. convert casts every item to
 * OrderItemsBean, so the adapter's list must hold only that type.
 */
package com.jaldavex.android.ui.worldcup.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGJBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.utils.NumberUtils;

import java.util.List;

public class QuizOrderDetailGJAdapter extends BaseQuickAdapter {
    public QuizOrderDetailGJAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    protected void convertGJOrderItem(BaseViewHolder helper, QuizOrderDetailGJBean.OrderItemsBean item) {
        helper.setText(R.id.tv_country_name, item.getName());
        ImageLoader.loadImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_country_icon), R.drawable.icon_default_circle);
        helper.setText(R.id.tv_match_play_method, NumberUtils.formatPlayOdds(item.getOdds()));
        helper.setText(R.id.tv_match_bet_info, item.getWinValue());
        // An isWin of 0 picks guess_wrong; any other value, such as 1, picks guess_right.
        helper.setTextColor(R.id.tv_match_bet_info, ContextCompat.getColor(mContext, item.getIsWin() == 0 ? R.color.guess_wrong : R.color.guess_right));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertGJOrderItem(helper,(QuizOrderDetailGJBean.OrderItemsBean) item);
    }
}
