/*
 * Binds champion-type quiz order items: the team name, its logo through ImageLoader with
 * icon_default_circle passed in, the odds through formatOdds, and the win value coloured by
 * whether the pick won.
 */
package com.jaldavex.android.ui.mine.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGJBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.List;

@SuppressWarnings("unchecked")
public class QuizOrderDetailGJAdapter extends BaseQuickAdapter {
    public QuizOrderDetailGJAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void bindGjItem(BaseViewHolder holder, QuizOrderDetailGJBean.OrderItemsBean bean) {

        holder.setText(R.id.tv_country_name, bean.getName());
        ImageView iconCountry = holder.getView(R.id.iv_country_icon);
        ImageLoader.loadImageSized(mContext, bean.getLogo(), iconCountry, R.drawable.icon_default_circle);

        holder.setText(R.id.tv_match_play_method, MoneyFormatter.formatOdds(bean.getOdds()));
        holder.setText(R.id.tv_match_bet_info, bean.getWinValue());
        // Only isWin == 0 uses guess_wrong; every other value, not just 1, is drawn in
        // guess_right.
        holder.setTextColor(R.id.tv_match_bet_info, ContextCompat.getColor(mContext, bean.getIsWin()==0? R.color.guess_wrong: R.color.guess_right));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindGjItem(helper, (QuizOrderDetailGJBean.OrderItemsBean) item);
    }
}
