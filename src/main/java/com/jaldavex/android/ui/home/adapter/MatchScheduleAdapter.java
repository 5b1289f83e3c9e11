/*
 * Renders a match schedule from MultipleItem rows. Type 1 rows hold a group title String, and type
 * 2 rows hold a MatchScheduleBean.RecordBean. convert casts each row, and bindItem fills the home
 * and away names and logos, the score or VS marker, and the start time. The logo shape given at
 * construction chooses the placeholder image.
 */
package com.jaldavex.android.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.MatchScheduleBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.DateUtil;

import java.util.List;

public class MatchScheduleAdapter extends BaseMultiItemQuickAdapter {
    // 两个item的logo大小不一样，所以用一个变量记录一下
    private int logoShape ;//1圆形，2方形

    public MatchScheduleAdapter(List<MultipleItem> data, int logoShape) {
        super(data);
        this.logoShape = logoShape ;
        addItemType(1, R.layout.item_match_schedule_group);
        addItemType(2, R.layout.item_match_schedule_content);
    }

    protected void bindItem(BaseViewHolder holder, MultipleItem item) {
        switch (item.getItemType()) {
            case 1: {
                holder.setText(R.id.tv_name, (String) item.getData());
                break;
            }
            case 2: {
                // If the record is null, none of this row's views are bound.
                MatchScheduleBean.RecordBean itemData = (MatchScheduleBean.RecordBean) item.getData();
                if (itemData != null) {
                    // Home and away are bound separately, so a missing side leaves only its own
                    // views untouched.
                    MatchScheduleBean.TeanBean teanBean = itemData.getHome() ;
                    if (teanBean != null) {
                        holder.setText(R.id.tv_home_name, teanBean.getName()) ;
                        // Shape 2 picks the rectangle placeholder and any other value picks the
                        // circle one. The same rule applies to both teams.
                        ImageLoader.loadImageSized(mContext, teanBean.getLogo(), (ImageView) holder.getView(R.id.iv_home_logo), logoShape == 2?R.drawable.icon_default_rectangle:R.drawable.icon_default_circle);
                    }
                    teanBean = itemData.getAway() ;
                    if (teanBean != null) {
                        holder.setText(R.id.tv_visit_name, teanBean.getName()) ;
                        ImageLoader.loadImageSized(mContext, teanBean.getLogo(), (ImageView) holder.getView(R.id.iv_visit_logo), logoShape == 2?R.drawable.icon_default_rectangle:R.drawable.icon_default_circle);
                    }
                    // 有比分时显示比分，否则显示VS
                    MatchScheduleBean.ScoreBean scoreBean = itemData.getScore() ;
                    if (scoreBean == null) {
                        holder.setVisible(R.id.tv_vs, true) ;
                        holder.setVisible(R.id.tv_score, false) ;
                    }else {
                        holder.setVisible(R.id.tv_vs, false) ;
                        holder.setVisible(R.id.tv_score, true) ;
                        // The score goes through the match_score string resource, with the home
                        // score first and the away score second.
                        holder.setText(R.id.tv_score, String.format(mContext.getString(R.string.match_score), scoreBean.getHome(), scoreBean.getAway()));
                    }

                    // The start time is parsed as yyyy-MM-dd HH:mm:ss and shown as yy/MM/dd HH:mm,
                    // which drops the century and the seconds.
                    holder.setText(R.id.tv_match_time, DateUtil.convertDate(itemData.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yy/MM/dd HH:mm"));
                }

                break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MultipleItem multipleItem = (MultipleItem) item;
        bindItem(helper, multipleItem);
    }
}
