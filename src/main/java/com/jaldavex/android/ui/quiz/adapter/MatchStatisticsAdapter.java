/*
 * Binds one row per home-versus-away statistic: a title chosen by position, both values as text,
 * and two progress bars whose inputs and colors depend on which side leads. setProgress gives
 * every bar the same flat styling before applying its two colors.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MatchOutsBean;
import com.jaldavex.android.widget.ProgressBarView;

import java.util.List;
import java.util.Locale;

public class MatchStatisticsAdapter extends BaseQuickAdapter {

    /**
     * Loaded from match_statistics_array on the first bind and reused after that; each item's
     * position indexes it, so positions must stay within the array.
     */
    private String[] statNames;

    public MatchStatisticsAdapter(List data) {
        super(R.layout.item_matchdetail_statistics, data);
    }

    private void setProgress(ProgressBarView view, int colorLeft, int colorRight) {
        view.setCornerRadius(0f);
        view.setGapWidth(0);
        view.setOffset(0f);
        view.setColors(colorLeft, colorRight);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindStatistics(helper, (MatchOutsBean.Item) item);
    }

    protected void bindStatistics(BaseViewHolder helper,
                                  MatchOutsBean.Item item) {
        int reverseHome = 1;
        if (statNames == null) {
            statNames = mContext.getResources().getStringArray(R.array.match_statistics_array);
        }
        helper.setText(R.id.title, statNames[item.getPosition()]);
        ProgressBarView pgvHome = helper.getView(R.id.home_score_pg);
        ProgressBarView pgvVisit = helper.getView(R.id.visit_score_pg);
        // Types "25" and "-2" render as percentages, so home 60 shows "60%". The fixed locale
        // keeps the digits the same on every device.
        if ("25".equals(item.getType()) || "-2".equals(item.getType())) {
            helper.setText(R.id.home_score_tv, String.format(Locale.CHINA, "%d%%", item.getHome()));
            helper.setText(R.id.visit_score_tv, String.format(Locale.CHINA, "%d%%", item.getAway()));
        } else {
            helper.setText(R.id.home_score_tv, String.valueOf(item.getHome()));
            helper.setText(R.id.visit_score_tv, String.valueOf(item.getAway()));
        }
        // A zero value is replaced by reverseHome (1) in the pair each bar receives. For example,
        // home 0 and away 5 give the home bar (1, 0) and the visit bar (5, 0).
        pgvHome.setProgress(item.getHome() == 0 ? reverseHome : item.getAway(), item.getHome());
        pgvVisit.setProgress(item.getAway(), item.getAway() != 0 ? item
                .getHome() : reverseHome);

        // The leading side's bar uses #FFB400 and the trailing side's uses #CCCCCC, a tie gives
        // both bars #FFB400, and #F1F3F5 fills the other end of each bar.
        if (item.getHome() == item.getAway()) {
            setProgress(pgvHome, Color.parseColor("#F1F3F5"), Color.parseColor("#FFB400"));
            setProgress(pgvVisit, Color.parseColor("#FFB400"), Color.parseColor("#F1F3F5"));
        } else if (item.getHome() > item.getAway()) {
            setProgress(pgvHome, Color.parseColor("#F1F3F5"), Color.parseColor("#FFB400"));
            setProgress(pgvVisit, Color.parseColor("#CCCCCC"), Color.parseColor("#F1F3F5"));
        } else {
            setProgress(pgvHome, Color.parseColor("#F1F3F5"), Color.parseColor("#CCCCCC"));
            setProgress(pgvVisit, Color.parseColor("#FFB400"), Color.parseColor("#F1F3F5"));
        }
    }
}
