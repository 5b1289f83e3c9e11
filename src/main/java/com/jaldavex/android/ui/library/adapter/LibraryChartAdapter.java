/*
 * Renders a match-analysis list from MultipleItem rows, picking a layout for each row by its item
 * type: 0 is a separator line, 2 a match header and 3 a match row. Only type 3 rows are bound with
 * data; the other types show their inflated layouts unchanged. For a match row, the team names,
 * full-time and half-time scores, result tags, corner kicks, a short date and the competition name
 * are copied from an EventDatabaseBean.Match. Each result string also picks its own text colour
 * through MoneyFormatter.getResultColor.
 */
package com.jaldavex.android.ui.library.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.library.EventDatabaseBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.List;

/**
 * 描述：图表
 */

public class LibraryChartAdapter extends BaseMultiItemQuickAdapter {

    public LibraryChartAdapter(List data) {
        super(data);
        // 0：分隔线，2：比赛头部，3：比赛内容
        addItemType(0, R.layout.view_line_ten);
        // The header type has no case in bindMatchItem, so its layout shows only what its XML
        // already contains.
        addItemType(2, R.layout.item_match_analysis_match_header);
        addItemType(3, R.layout.item_match_analysis_match_content);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every row in the data list must be a MultipleItem; any other object makes this cast
        // throw ClassCastException.
        bindMatchItem(helper, (MultipleItem) item);
    }

    /**
     * 绑定比赛分析项目
     */
    protected void bindMatchItem(BaseViewHolder helper, MultipleItem item) {
        switch (item.getItemType()) {

            case 3: {
                // Type 3 rows must carry an EventDatabaseBean.Match as data; if the data is null,
                // binding is skipped for the whole row.
                EventDatabaseBean.Match match = (EventDatabaseBean.Match) item.getData();
                if (match != null) {
                    EventDatabaseBean.Team home = match.getHome();
                    // A missing home or away team skips only that team's name, and the rest of the
                    // row is still filled.
                    if (home != null) {
                        helper.setText(R.id.tv_home_name, home.getName());
                    }
                    EventDatabaseBean.Team away = match.getAway();
                    if (away != null) {
                        helper.setText(R.id.tv_away_name, away.getName());
                    }

                    EventDatabaseBean.Score fullScore = match.getFullScore();
                    if (fullScore != null) {
                        EventDatabaseBean.ScoreInfo score = fullScore.getScore();
                        if (score != null) {
                            // Scores are joined with a colon; for example, home 2 and away 1 show
                            // as "2:1".
                            helper.setText(R.id.tv_full_score, String.format("%s:%s", score.getHome(), score.getAway()));
                        } else {
                            helper.setText(R.id.tv_full_score, "-");
                        }

                        // The home team's name takes the same colour as the win/draw/lose tag,
                        // because both come from the full-time getWinFlatLose value.
                        helper.setTextColor(R.id.tv_home_name, MoneyFormatter.getResultColor(mContext, fullScore.getWinFlatLose()));
                        String winLose = fullScore.getWinFlatLose();

                        helper.setText(R.id.tv_win_lose, winLose).setTextColor(R.id.tv_win_lose, MoneyFormatter.getResultColor(mContext, fullScore.getWinFlatLose()));


                        String concede = fullScore.getConcede();

                        // The concede, total-goal and odd/even tags each get their colour by
                        // passing their own string to getResultColor, not the win/draw/lose
                        // result.
                        helper.setText(R.id.tv_concede, concede).setTextColor(R.id.tv_concede, MoneyFormatter.getResultColor(mContext, fullScore.getConcede()));



                        String totalGoal = fullScore.getTotalGoal();

                        helper.setText(R.id.tv_total_goal, totalGoal).setTextColor(R.id.tv_total_goal, MoneyFormatter.getResultColor(mContext, fullScore.getTotalGoal()));


                        String singleAndDouble = fullScore.getSingleAndDouble();

                        helper.setText(R.id.tv_single_double, singleAndDouble).setTextColor(R.id.tv_single_double, MoneyFormatter.getResultColor(mContext, fullScore.getSingleAndDouble()));


                        // Corner kicks are shown as plain text, with no result colour.
                        helper.setText(R.id.tv_corner_kick, fullScore.getCornerKick());


                    }

                    // The fullScore variable is reused for the half-time score. Here a missing
                    // Score object and a missing ScoreInfo both show "-".
                    fullScore = match.getHalfScore();
                    if (fullScore != null) {
                        EventDatabaseBean.ScoreInfo score = fullScore.getScore();
                        if (score != null) {
                            helper.setText(R.id.tv_half_score, String.format("%s:%s", score.getHome(), score.getAway()));
                        } else {
                            helper.setText(R.id.tv_half_score, "-");
                        }
                    } else {
                        helper.setText(R.id.tv_half_score, "-");
                    }


                    // The start time is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown in
                    // the shorter form yy/MM/dd, with the time of day dropped.
                    helper.setText(R.id.tv_time, DateUtil.formatDate(match.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yy/MM/dd"));


                    helper.setText(R.id.tv_name, match.getTypeName());

                }
                break;


            }
            default:
                break;
        }


    }


}
