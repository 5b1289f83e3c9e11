/*
 * Binds a list of past matches, one row per SeekBallHistoryItemBean. Each row shows team names,
 * four result columns, full-time and half-time scores, start time and type name. Each result
 * column gets its text, falling back to emptyText, and a color from MoneyFormatter.getResultColor
 * computed from the same raw value.
 */
package com.jaldavex.android.ui.seek.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.match.SeekBallHistoryItemBean;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.List;

public class SeekBallHistoryDetailAdapter extends BaseQuickAdapter<SeekBallHistoryItemBean, BaseViewHolder> {
    /**
     * Placeholder shown for any missing result or score.
     */
    private String emptyText = "-";

    public SeekBallHistoryDetailAdapter(List<SeekBallHistoryItemBean> data) {
        super(R.layout.item_seekball_his_detail_content, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SeekBallHistoryItemBean item) {
        bindItem(baseViewHolder, item);
    }


    protected void bindItem(BaseViewHolder holder, SeekBallHistoryItemBean bean) {
        // A null bean leaves every view in the row unchanged.
        if (bean != null) {
            holder.setText(R.id.tv_home_name, bean.getHomeName());
            holder.setText(R.id.tv_away_name, bean.getAwayName());
            holder.setText(R.id.tv_win_lose, DataUtil.valueOrDefault(bean.getEuResult(), emptyText))
                    .setTextColor(R.id.tv_win_lose, MoneyFormatter.getResultColor(mContext, bean.getEuResult()))
                    .setText(R.id.tv_concede, DataUtil.valueOrDefault(bean.getAsiaResult(), emptyText))
                    .setTextColor(R.id.tv_concede, MoneyFormatter.getResultColor(mContext, bean.getAsiaResult()))
                    .setText(R.id.tv_total_goal, DataUtil.valueOrDefault(bean.getBsResult(), emptyText))
                    .setTextColor(R.id.tv_total_goal, MoneyFormatter.getResultColor(mContext, bean.getBsResult()))
                    .setText(R.id.tv_single_double, DataUtil.valueOrDefault(bean.getDsResult(), emptyText))
                    .setTextColor(R.id.tv_single_double, MoneyFormatter.getResultColor(mContext, bean.getDsResult()));
            // Only the home score decides the branch. When it is present, both sides are joined as
            // "home:away", e.g. 2 and 1 give "2:1"; otherwise the cell shows emptyText.
            if (!DataUtil.isEmpty(bean.getHomeScore())) {
                holder.setText(R.id.tv_full_score, String.format("%s:%s", bean.getHomeScore(), bean.getAwayScore()));
            } else {
                holder.setText(R.id.tv_full_score, emptyText);
            }


            // The half-time score follows the same rule, keyed on the home half score.
            if (!DataUtil.isEmpty(bean.getHomeHalfScore())) {
                holder.setText(R.id.tv_half_score, String.format("%s:%s", bean.getHomeHalfScore(), bean.getAwayHalfScore()));
            } else {
                holder.setText(R.id.tv_half_score, emptyText);
            }
            holder.setText(R.id.tv_time, bean.getStartDate())
                    .setText(R.id.tv_name, bean.getTypeName());
        }
    }
}
