/*
 * Binds one ranking row per item in a history table with six fixed columns, in columnIds order. In
 * every row, the column whose index equals selectedIndex gets the highlight color. The rank shown
 * comes from the adapter position. Items may be HistoryWdlBean or HistoryConcedeBean; any other
 * item gets only the styling and the rank.
 */
package com.jaldavex.android.ui.seek.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.match.HistoryConcedeBean;
import com.jaldavex.android.bean.match.HistoryWdlBean;
import com.jaldavex.android.common.util.DensityUtil;

import java.util.List;

/**
 * Ranked history table rows; only historyType 0 (让球) shows the downWin column.
 */
public class SeekBallHistoryAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Order matters: a column's index here is compared with selectedIndex, so index 0 is homeWin
     * and index 5 is series.
     */
    private int[] columnIds = new int[]{R.id.homeWin, R.id.awayWin, R.id.topWin, R.id.downWin, R.id.ranking, R.id.series};
    private int historyType;
    /**
     * Starts at 0, so homeWin is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex;

    public SeekBallHistoryAdapter(int historyType, List<Object> data) {
        super(R.layout.item_seekball_history, data);
        this.historyType = historyType;
    }

    /**
     * Appends a percent sign to the integer, e.g. 45 gives "45%".
     */
    private String formatPercent(int percent) {
        return String.format("%d%%", percent);
    }

    /**
     * Only stores the index; the caller must refresh the list for rows to be recolored.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        // Background, padding and the right arrow are set again on every bind, so each recycled
        // row looks the same.
        LinearLayout view = baseViewHolder.getView(R.id.ll_content);
        view.setBackgroundResource(R.drawable.selector_seekball_history_item);
        view.setPadding(0, DensityUtil.dp2px(mContext, 14), 0, DensityUtil.dp2px(mContext, 14));
        baseViewHolder.getView(R.id.iv_right).setVisibility(View.VISIBLE);
        baseViewHolder.setGone(R.id.downWin, historyType == 0);
        int index = 0;
        for (int columnId : columnIds) {
            // With selectedIndex 2, the topWin column uses color_text_remind and the other five
            // use color_text_major.
            baseViewHolder.setTextColor(columnId, mContext.getResources().getColor(index == selectedIndex ? R.color.color_text_remind : R.color.color_text_major));
            index++;
        }
        if (item instanceof HistoryWdlBean) {
            // For win/draw/loss data the cells shift: the awayWin cell shows the draw rate and the
            // topWin cell shows the away-win rate, while downWin is left unset.
            baseViewHolder.setText(R.id.awayWin, formatPercent(((HistoryWdlBean) item).getDraw()))
                    .setText(R.id.topWin, formatPercent(((HistoryWdlBean) item).getAwayWin()));
        } else if (item instanceof HistoryConcedeBean) {
            baseViewHolder.setText(R.id.awayWin, formatPercent(((HistoryConcedeBean) item).getAwayWin()))
                    .setText(R.id.topWin, formatPercent(((HistoryConcedeBean) item).getUpWin()))
                    .setText(R.id.downWin, formatPercent(((HistoryConcedeBean) item).getDownWin()));
        }
        // Ranking is 1-based from the adapter position, so position 0 shows "1". Series and homeWin
        // are set only when the item is a HistoryConcedeBean.
        baseViewHolder.setText(R.id.ranking, String.valueOf(baseViewHolder.getAdapterPosition() + 1));
        if (item instanceof HistoryConcedeBean) {
            baseViewHolder.setText(R.id.series, ((HistoryConcedeBean) item).getIssue())
                    .setText(R.id.homeWin, formatPercent((((HistoryConcedeBean) item).getHomeWin())));
        }
    }
}
