/*
 * Binds the rows of a coach's past-match list in a multi-type RecyclerView adapter, where each
 * MultipleItem's type picks one of four layouts. Only match rows and description rows receive
 * data; header and divider rows show their layouts as inflated. For a match row, convertItem fills
 * the date, competition, team names, scores and result columns from a CoachBean. It also asks
 * getCoachResultColor to colour the coached team's name by the full-time result. The library calls
 * convert for each visible row, and convert passes straight to convertItem.
 */
package com.jaldavex.android.ui.match.adapter;

import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.analysis.CoachBean;
import com.jaldavex.android.bean.match.analysis.ScoreBean;
import com.jaldavex.android.bean.match.analysis.TeamBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.List;

public class AnaCoachAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    /**
     * The type keys here must match the itemType set on each MultipleItem. Types 0 and 3 have no
     * case in convertItem, so their layouts carry no bound data.
     */
    public AnaCoachAdapter(List<MultipleItem> data) {
        super(data);
        addItemType(0, R.layout.item_match_analysis_match_header);
        addItemType(1, R.layout.item_match_analysis_match_content);
        addItemType(2, R.layout.item_match_analysis_match_des);
        addItemType(3, R.layout.item_line);
    }

    /**
     * Picks the win, lose or tie colour from the coached side's view of the full-time score. With
     * homeCoachAtwhere 1 the home score is the coach's own, so 2:1 gives the win colour. With 2
     * the sides swap, so the same 2:1 gives the lose colour. A level score, any other
     * homeCoachAtwhere value or a missing full score gives the tie colour.
     */
    private
    @ColorInt
    int getCoachResultColor(CoachBean bean) {
        @ColorInt int color;
        ScoreBean fullScore = bean.getFull();
        if (fullScore != null) {
            if (bean.getHomeCoachAtwhere() == 1) {
                if (fullScore.getHome() > fullScore.getAway())
                    color = ContextCompat.getColor(mContext, R.color.color_match_win);
                else if (fullScore.getHome() < fullScore.getAway())
                    color = ContextCompat.getColor(mContext, R.color.color_match_lose);
                else
                    color = ContextCompat.getColor(mContext, R.color.color_match_tie);
            } else if (bean.getHomeCoachAtwhere() == 2) {
                if (fullScore.getHome() > fullScore.getAway())
                    color = ContextCompat.getColor(mContext, R.color.color_match_lose);
                else if (fullScore.getHome() < fullScore.getAway())
                    color = ContextCompat.getColor(mContext, R.color.color_match_win);
                else
                    color = ContextCompat.getColor(mContext, R.color.color_match_tie);

            } else {
                color = ContextCompat.getColor(mContext, R.color.color_match_tie);
            }
        } else {
            color = ContextCompat.getColor(mContext, R.color.color_match_tie);
        }
        return color;
    }

    /**
     * Only type 1 and type 2 rows are bound here; other types fall through the switch untouched.
     * Type 1 data must be a CoachBean and type 2 data a String, or the casts throw.
     */
    protected void convertItem(BaseViewHolder helper, MultipleItem item) {
        switch (item.getItemType()) {
            case 1: {
//              赛事教练
                CoachBean coachBean = (CoachBean) item.getData();
                // A null CoachBean leaves every view as the recycled holder last set it.
                if (coachBean != null) {
                    //日期
                    helper.setText(R.id.tv_time, DateUtil.format(coachBean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yy/MM/dd"));
                    //赛事
                    helper.setText(R.id.tv_name, coachBean.getTypeName());
                    //主队
                    TeamBean homeBean = coachBean.getHome();
                    if (homeBean != null) {
                        helper.setText(R.id.tv_home_name, homeBean.getName());
                        //教练是否在主队
                        if (coachBean.getHomeCoachAtwhere() == 1) {
                            // The result colour is applied only when the coach sat on the home
                            // side. Otherwise the tie colour is set, so a recycled view never
                            // keeps the colour of an earlier row.
                            helper.setTextColor(R.id.tv_home_name, getCoachResultColor(coachBean));
                        } else {
                            helper.setTextColor(R.id.tv_home_name, ContextCompat.getColor(mContext, R.color.color_match_tie));
                        }
                    }
                    //客队
                    TeamBean awayBean = coachBean.getAway();
                    if (awayBean != null) {
                        helper.setText(R.id.tv_away_name, awayBean.getName());
                        // This mirrors the home check: value 2 marks the coach on the away side.
                        if (coachBean.getHomeCoachAtwhere() == 2) {
                            helper.setTextColor(R.id.tv_away_name, getCoachResultColor(coachBean));
                        } else {
                            helper.setTextColor(R.id.tv_away_name, ContextCompat.getColor(mContext, R.color.color_match_tie));
                        }
                    }
                    //全场比分
                    ScoreBean fullScore = coachBean.getFull();
                    // A missing score shows a dash rather than leaving the previous row's text in
                    // place.
                    if (fullScore != null) {
                        helper.setText(R.id.tv_full_score, fullScore.getHome() + ":" + fullScore.getAway());
                    } else {
                        helper.setText(R.id.tv_full_score, "-");
                    }
                    //半场比分
                    ScoreBean halfScore = coachBean.getHalf();
                    if (halfScore != null) {
                        helper.setText(R.id.tv_half_score, halfScore.getHome() + ":" + halfScore.getAway());
                    } else {
                        helper.setText(R.id.tv_half_score, "-");
                    }
                    // Each result column shows the bean's string, in a colour that MoneyFormatter
                    // derives from that same string.
                    helper.setText(R.id.tv_win_lose, coachBean.getWinFlatLost()).setTextColor(R.id.tv_win_lose, MoneyFormatter.getValueColor(mContext, coachBean.getWinFlatLost()));
                    helper.setText(R.id.tv_concede, coachBean.getConcede()).setTextColor(R.id.tv_concede, MoneyFormatter.getValueColor(mContext, coachBean.getConcede()));
                    helper.setText(R.id.tv_total_goal, coachBean.getTotalGoal()).setTextColor(R.id.tv_total_goal, MoneyFormatter.getValueColor(mContext, coachBean.getTotalGoal()));
                    helper.setText(R.id.tv_single_double, coachBean.getSingleAndDouble()).setTextColor(R.id.tv_single_double, MoneyFormatter.getValueColor(mContext, coachBean.getSingleAndDouble()));
                    // String.valueOf makes the corner count a CharSequence, so setText shows the
                    // number itself.
                    helper.setText(R.id.tv_corner_kick, String.valueOf(coachBean.getCornerKickNum()));
                }
                break;
            }
            case 2: {
                helper.setText(R.id.tv_match_info, (String) item.getData());
                break;
            }
        }
    }

    /**
     * convert is the library's bind hook; routing it through convertItem keeps the per-type switch
     * callable on its own.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        convertItem(helper, item);
    }
}
