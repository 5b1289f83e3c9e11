/*
 * Binds past matches for the same-plate list in a multi-type adapter where only type 1 rows carry
 * data and type 0 is a static header. Each match row shows the date, competition, team names, full
 * and half scores, four result columns and a corner count, all taken from an AnaSamePlateBean.
 */
package com.jaldavex.android.ui.match.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.analysis.AnaSamePlateBean;
import com.jaldavex.android.bean.match.analysis.ScoreBean;
import com.jaldavex.android.bean.match.analysis.TeamBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.List;

public class AnaSamePlateAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    public AnaSamePlateAdapter(List<MultipleItem> data) {
        super(data);
        addItemType(0, R.layout.item_match_analysis_match_header);
        addItemType(1, R.layout.item_match_analysis_match_content);
    }

    /**
     * A null bean leaves the recycled views unchanged; type 1 data that is not an AnaSamePlateBean
     * makes the cast throw.
     */
    protected void convertItem(BaseViewHolder helper, MultipleItem item) {
        switch (item.getItemType()) {
            case 1: {
                AnaSamePlateBean bean = (AnaSamePlateBean) item.getData();
                if (bean != null) {
                    //日期
                    helper.setText(R.id.tv_time, DateUtil.format(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yy/MM/dd"));
                    //赛事
                    helper.setText(R.id.tv_name, bean.getTypeName());
                    //主队
                    TeamBean homeBean = bean.getHome();
                    // Names are written only when present, so a missing team keeps the name the
                    // recycled holder showed before.
                    if (homeBean != null) {
                        helper.setText(R.id.tv_home_name, homeBean.getName());
                    }
                    //客队
                    TeamBean awayBean = bean.getAway();
                    if (awayBean != null) {
                        helper.setText(R.id.tv_away_name, awayBean.getName());
                    }
                    //全场比分
                    ScoreBean fullScore = bean.getFull();
                    if (fullScore != null) {
                        helper.setText(R.id.tv_full_score, fullScore.getHome() + ":" + fullScore.getAway());
                    } else {
                        helper.setText(R.id.tv_full_score, "-");
                    }
                    //半场比分
                    ScoreBean halfScore = bean.getHalf();
                    if (halfScore != null) {
                        helper.setText(R.id.tv_half_score, halfScore.getHome() + ":" + halfScore.getAway());
                    } else {
                        helper.setText(R.id.tv_half_score, "-");
                    }
                    List<String> winFlatLostList = bean.getWinFlatLost();
                    // Only the first entry of the list is shown; a null or empty list shows a
                    // dash.
                    if (winFlatLostList != null && !winFlatLostList.isEmpty()) {
                        helper.setText(R.id.tv_win_lose, winFlatLostList.get(0)).setTextColor(R.id.tv_win_lose, MoneyFormatter.getValueColor(mContext, winFlatLostList.get(0)));
                    } else {
                        // The dash branch sets no text colour, so the colour from an earlier row
                        // bound to this holder stays.
                        helper.setText(R.id.tv_win_lose, "-");
                    }
                    List<String> concedeList = bean.getConcede();
                    // The same first-entry rule as the list above applies here, including the
                    // uncoloured dash.
                    if (concedeList != null && !concedeList.isEmpty()) {
                        helper.setText(R.id.tv_concede, concedeList.get(0)).setTextColor(R.id.tv_concede, MoneyFormatter.getValueColor(mContext, concedeList.get(0)));
                    } else {
                        helper.setText(R.id.tv_concede, "-");
                    }
                    // Total goals and odd/even are single strings here and are always written when
                    // the bean exists, each coloured by MoneyFormatter from its own text.
                    helper.setText(R.id.tv_total_goal, bean.getTotalGoal()).setTextColor(R.id.tv_total_goal, MoneyFormatter.getValueColor(mContext, bean.getTotalGoal()));
                    helper.setText(R.id.tv_single_double, bean.getSingleAndDouble()).setTextColor(R.id.tv_single_double, MoneyFormatter.getValueColor(mContext, bean.getSingleAndDouble()));
                    // String.valueOf turns the corner count into text before it is shown.
                    helper.setText(R.id.tv_corner_kick, String.valueOf(bean.getCorner()));
                }
                break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        convertItem(helper, item);
    }
}
