/*
 * Binds logistics tracking entries into a timeline list. Each bind splits the entry's timestamp
 * into date and time, and fills a status line and an optional detail line. The row at adapter
 * position 0 gets the highlight colour and the success arrow, and every other row gets the plain
 * colour and arrow.
 */
package com.jaldavex.android.ui.mine.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.shop.LogisticsBean;

import java.util.List;


@SuppressWarnings("unchecked")
public class LogisticsAdapter extends BaseQuickAdapter {
    public LogisticsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void bindLogistics(BaseViewHolder holder, LogisticsBean.DataBean bean) {

        // The timestamp is split on runs of whitespace, so "D T" gives "D" and "T". The code
        // expects at least two tokens, because it reads times[1].
        String[] times = bean.getFtime().split("\\s+");
        holder.setText(R.id.tv_date, times[0]);
        holder.setText(R.id.tv_time, times[1]);

        //物流状态
        if (TextUtils.isEmpty(bean.getLocation())) {
            holder.setText(R.id.tv_statue, bean.getContext());
            holder.setVisible(R.id.tv_logistics_info, false);
        } else {
            holder.setText(R.id.tv_statue, bean.getLocation());
            holder.setText(R.id.tv_logistics_info, bean.getContext());
            holder.setVisible(R.id.tv_logistics_info, true);
        }

        //时间
        holder.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, holder.getAdapterPosition() == 0 ? R.color.color_logistics : R.color.color_spec));
        //时间
        holder.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, holder.getAdapterPosition() == 0 ? R.color.color_logistics : R.color.color_spec));
        //物流状态
        holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(mContext, holder.getAdapterPosition() == 0 ? R.color.color_logistics : R.color.color_spec));
        //物流详细信息
        holder.setTextColor(R.id.tv_logistics_info, ContextCompat.getColor(mContext, holder.getAdapterPosition() == 0 ? R.color.color_logistics : R.color.color_spec));
        //箭头指示图标
        holder.setImageResource(R.id.iv_arrow, holder.getAdapterPosition() == 0 ? R.drawable.icon_shop_order_logistics_success : R.drawable.icon_shop_order_logistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLogistics(helper, (LogisticsBean.DataBean) item);
    }
}
