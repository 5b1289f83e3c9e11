/*
 * Binds finals-type quiz order items that show a pair of teams. The home and visiting logos are
 * each loaded through ImageLoader with icon_default_circle passed in, next to their names. The
 * odds pass through formatOdds, and the win value is coloured by whether the pick won.
 */
package com.jaldavex.android.ui.mine.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGYJBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.List;


@SuppressWarnings("unchecked")
public class QuizOrderDetailGYJAdapter extends BaseQuickAdapter {

    public QuizOrderDetailGYJAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void bindGyjItem(BaseViewHolder holder, QuizOrderDetailGYJBean.OrderItemsBean bean) {

        //主队Logo, 主队名
        ImageView ivHomeIcon = holder.getView(R.id.iv_home_icon);
        ImageLoader.loadImageSized(mContext, bean.getHomeLogo(), ivHomeIcon, R.drawable.icon_default_circle);
        holder.setText(R.id.tv_home_name, bean.getHomeName());

        //客队logo 客队名
        ImageView ivGuestIcon = holder.getView(R.id.iv_guest_icon);
        ImageLoader.loadImageSized(mContext, bean.getVisitLogo(), ivGuestIcon, R.drawable.icon_default_circle);
        holder.setText(R.id.tv_guest_name, bean.getVisitName());

        // The play-method column holds the formatted odds and the bet-info column the win value,
        // the same layout as the champion item adapter.
        holder.setText(R.id.tv_match_play_method, MoneyFormatter.formatOdds(bean.getOdds()));
        holder.setText(R.id.tv_match_bet_info, bean.getWinValue());
        // Only isWin == 0 uses guess_wrong; every other value, not just 1, is drawn in
        // guess_right.
        holder.setTextColor(R.id.tv_match_bet_info, ContextCompat.getColor(mContext, bean.getIsWin()==0? R.color.guess_wrong: R.color.guess_right));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindGyjItem(helper, (QuizOrderDetailGYJBean.OrderItemsBean) item);
    }
}
