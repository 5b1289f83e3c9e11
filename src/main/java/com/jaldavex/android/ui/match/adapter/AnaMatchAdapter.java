/*
 * Binds the match-analysis lists in a multi-type adapter. Its rows are past matches, team
 * summaries with an expandable trend chart, a per-team result banner and two-column contrast rows.
 * Shared state ties the row kinds together: setTeams supplies the two teams used for names, logos
 * and chart labels, and bindTeamItem records the name of the team it shows in selectedTeamName.
 * After setUseSelectedName(true), score colouring for match rows compares against that recorded
 * name instead of the home team's name. convert passes each row to convertItem, which dispatches
 * on the item type to one bind method.
 */
package com.jaldavex.android.ui.match.adapter;

import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.TrendBean;
import com.jaldavex.android.bean.match.analysis.AnaStatBean;
import com.jaldavex.android.bean.match.analysis.ContrastBean;
import com.jaldavex.android.bean.match.analysis.GainBean;
import com.jaldavex.android.bean.match.analysis.MatchBean;
import com.jaldavex.android.bean.match.analysis.ScoreBean;
import com.jaldavex.android.bean.match.analysis.TeamBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.ui.home.view.HomeRecommendMatchContentPieView;

import java.util.List;

/**
 * homeTeam and awayTeam stay null until setTeams is called. Every use checks them, so rows bound
 * before that call simply skip names, logos and chart labels.
 */
public class AnaMatchAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    /**
     * 主队和客队，用于显示队名、队标以及走势图中的队名
     */
    private TeamBean homeTeam, awayTeam;
    //是否使用选择的队伍名称
    private boolean useSelectedName;
    //选择的队伍名称
    private String selectedTeamName;

    /**
     * Types 0 and 5 are header layouts with no case in convertItem. Type 3 is not registered here.
     */
    public AnaMatchAdapter(List<MultipleItem> data) {
        super(data);
        addItemType(0, R.layout.item_match_analysis_match_header);
        addItemType(1, R.layout.item_match_analysis_match_content);
//      展开图表
        addItemType(2, R.layout.item_match_analysis_match_info);
//      比赛结果
        addItemType(4, R.layout.item_match_analysis_match_team);
//      对阵对比
        addItemType(5, R.layout.item_match_analysis_contrast_header);
        addItemType(6, R.layout.item_match_analysis_contrast_content);

    }

    /**
     * Returns the win or lose colour only when the given name equals the reference name. The
     * reference is selectedTeamName when useSelectedName is set, and the home team's name
     * otherwise. Any other name, a draw or a null homeTeam gives the neutral colour. Example: with
     * reference "A" and home name "A", a 3:1 score gives the win colour, while home name "B" with
     * the same score gives the neutral one. name must not be null.
     */
    private
    @ColorInt
    int getHomeScoreColor(ScoreBean scoreBean, String name) {
        if (scoreBean.getHome() > scoreBean.getAway() && homeTeam != null && name.equals(useSelectedName ? selectedTeamName : homeTeam.getName())) {
            return ContextCompat.getColor(mContext, R.color.color_match_win);
        } else if (scoreBean.getHome() < scoreBean.getAway() && homeTeam != null && name.equals(useSelectedName ? selectedTeamName : homeTeam.getName())) {
            return ContextCompat.getColor(mContext, R.color.color_match_lose);
        }
        return ContextCompat.getColor(mContext, R.color.color_match_com);
    }

    /**
     * Uses the same reference-name test as getHomeScoreColor with the score comparison reversed.
     * For a name equal to the reference, 0:2 gives the win colour and 2:0 the lose colour; every
     * other case gives the neutral colour.
     */
    private
    @ColorInt
    int getAwayScoreColor(ScoreBean scoreBean, String name) {
        if (scoreBean.getHome() < scoreBean.getAway() && homeTeam != null && name.equals(useSelectedName ? selectedTeamName : homeTeam.getName())) {
            return ContextCompat.getColor(mContext, R.color.color_match_win);
        } else if (scoreBean.getHome() > scoreBean.getAway() && homeTeam != null && name.equals(useSelectedName ? selectedTeamName : homeTeam.getName())) {
            return ContextCompat.getColor(mContext, R.color.color_match_lose);
        }
        return ContextCompat.getColor(mContext, R.color.color_match_com);
    }

    /**
     * Fills a past-match row from a MatchBean; a null bean leaves the recycled views unchanged.
     * Name colours are set only when both teams and the full score exist and isHome is 0 or 1. For
     * any other row, the text colour stays as the layout or an earlier bind left it.
     */
    private void bindMatchItem(BaseViewHolder helper, MultipleItem item) {
        MatchBean matchBean = (MatchBean) item.getData();
        if (matchBean != null) {
            //日期
            helper.setText(R.id.tv_time, DateUtil.format(matchBean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yy/MM/dd"));
            //赛事
            helper.setText(R.id.tv_name, matchBean.getTypeName());
            //主队
            TeamBean homeBean = matchBean.getHome();
            if (homeBean != null) {
                helper.setText(R.id.tv_home_name, homeBean.getName());
            }
            //客队
            TeamBean awayBean = matchBean.getAway();
            if (awayBean != null) {
                helper.setText(R.id.tv_away_name, awayBean.getName());
            }
            //全场比分
            ScoreBean fullScore = matchBean.getFullScore();
            if (fullScore != null) {
                helper.setText(R.id.tv_full_score, fullScore.getHome() + ":" + fullScore.getAway());
            } else {
                helper.setText(R.id.tv_full_score, "-");
            }

            // Both team beans must be present before colouring, for isHome 0 and 1 alike.
            if (homeBean != null && awayBean != null && fullScore != null && matchBean.getIsHome() == 0) {
                helper.setTextColor(R.id.tv_home_name, getHomeScoreColor(fullScore, homeBean.getName()));
                // Both beans are checked in this branch and in the next one.
                helper.setTextColor(R.id.tv_away_name, getAwayScoreColor(fullScore, awayBean.getName()));
            }
            if (homeBean != null && awayBean != null && fullScore != null && matchBean.getIsHome() == 1) {
                helper.setTextColor(R.id.tv_home_name, getHomeScoreColor(fullScore, homeBean.getName()));
                helper.setTextColor(R.id.tv_away_name, getAwayScoreColor(fullScore, awayBean.getName()));
            }
            //半场比分
            ScoreBean halfScore = matchBean.getHalfScore();
            if (halfScore != null) {
                helper.setText(R.id.tv_half_score, halfScore.getHome() + ":" + halfScore.getAway());
            } else {
                helper.setText(R.id.tv_half_score, "-");
            }

            // The five result columns are written only when fullGain exists; without it they keep
            // whatever the recycled holder last showed.
            GainBean fullGain = matchBean.getFullGain();
            if (fullGain != null) {
                // Each value is coloured by MoneyFormatter from the same string it displays.
                helper.setText(R.id.tv_win_lose, fullGain.getWinFlatLost()).setTextColor(R.id.tv_win_lose, MoneyFormatter.getValueColor(mContext, fullGain.getWinFlatLost()));
                helper.setText(R.id.tv_concede, fullGain.getConcede()).setTextColor(R.id.tv_concede, MoneyFormatter.getValueColor(mContext, fullGain.getConcede()));
                helper.setText(R.id.tv_total_goal, fullGain.getTotalGoal()).setTextColor(R.id.tv_total_goal, MoneyFormatter.getValueColor(mContext, fullGain.getTotalGoal()));
                helper.setText(R.id.tv_single_double, fullGain.getSingleAndDouble()).setTextColor(R.id.tv_single_double, MoneyFormatter.getValueColor(mContext, fullGain.getSingleAndDouble()));
                helper.setText(R.id.tv_corner_kick, fullGain.getCornerKickNum());
            }
        }
    }

    /**
     * Fills a team summary row with a formatted stats line, a chart toggle, and a trend chart that
     * starts hidden on every bind.
     */
    private void bindStatItem(BaseViewHolder helper, MultipleItem item) {
        AnaStatBean bean = (AnaStatBean) item.getData();
        if (bean != null) {
            String name = null;
            //是否主场
            if (bean.isHome() && homeTeam != null) {
                name = homeTeam.getName();
            }
            // name stays null when the bean's side has no team set, and that null is what the
            // format call receives.
            if (!bean.isHome() && awayTeam != null) {
                name = awayTeam.getName();
            }
            // The format string comes from resources and its result is parsed as HTML below, so
            // the order of its placeholders must match the order of these arguments.
            String info = String.format(mContext.getString(R.string.match_info), bean.getTotal(), name, bean.getWin(),
                    bean.getTie(), bean.getLost(), bean.getRateWin(), bean.getRateConcede(), bean.getRateSize(), bean.getRateSingle());

            //是否有图表
            if (bean.isHasChart()) {
                // The toggle icon shows only for beans that carry a chart.
                helper.setVisible(R.id.iv_hide, true);
            } else {
                helper.setVisible(R.id.iv_hide, false);
            }
            helper.setText(R.id.tv_match_info, Html.fromHtml(info));

            final HomeRecommendMatchContentPieView pieView = helper.getView(R.id.pieView);
            TrendBean trend = bean.getTrend();
            // The trend's team labels are overwritten with the adapter's team names before the
            // chart is drawn.
            if (trend != null) {
                if (homeTeam != null)
                    trend.setHomeName(homeTeam.getName());
                if (awayTeam != null)
                    trend.setAwayName(awayTeam.getName());
                // Clearing the old children first keeps a recycled chart view from stacking the
                // previous row's chart under the new one.
                pieView.removeAllViews();
                pieView.bindTrends(trend, 4);
            }
            // The chart is hidden on every bind, even when there is no trend, so a row scrolled
            // back into view starts collapsed.
            pieView.setVisibility(View.GONE);
            // A new listener replaces the old one on each bind and captures this bind's pieView,
            // so each tap flips the chart between shown and gone.
            helper.getView(R.id.iv_hide).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pieView.getVisibility() == View.VISIBLE) {
                        pieView.setVisibility(View.GONE);
                    } else {
                        pieView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Fills the result banner for one side and loads its logo with a default circle placeholder.
     * Binding this row also sets selectedTeamName to that team's name. selectedTeamName therefore
     * holds whichever side was bound last, and match rows colour against it only when
     * useSelectedName is true.
     */
    private void bindTeamItem(BaseViewHolder helper, MultipleItem item) {
        AnaStatBean bean = (AnaStatBean) item.getData();
        if (bean != null) {
            //胜平负
            helper.setText(R.id.tv_match_result, Html.fromHtml(String.format(mContext.getString(R.string.match_team_result), bean.getWin(), bean.getTie(), bean.getLost())));
            if (bean.isHome() && homeTeam != null) {
                ImageLoader.loadImageSized(mContext, homeTeam.getLogo(), (ImageView) helper.getView(R.id.tv_team_logo), R.drawable.icon_default_circle);
                helper.setText(R.id.tv_team_name, homeTeam.getName());
                selectedTeamName = homeTeam.getName();
            }
            if (!bean.isHome() && awayTeam != null) {
                ImageLoader.loadImageSized(mContext, awayTeam.getLogo(), (ImageView) helper.getView(R.id.tv_team_logo), R.drawable.icon_default_circle);
                helper.setText(R.id.tv_team_name, awayTeam.getName());
                selectedTeamName = awayTeam.getName();
            }
        }
    }

    /**
     * Fills a contrast row with two columns: the bean's home MatchBean feeds the home-side views
     * and its away MatchBean the away-side views. Either side is skipped when its bean or its
     * fullGain is null.
     */
    private void bindContrastItem(BaseViewHolder helper, MultipleItem item) {
        ContrastBean bean = (ContrastBean) item.getData();
        if (bean != null) {
            MatchBean leftBean = bean.getHome();
            MatchBean rightBean = bean.getAway();
            if (leftBean != null) {
                GainBean fullGain = leftBean.getFullGain();
                if (fullGain != null) {
                    helper.setText(R.id.tv_win_home, fullGain.getWinFlatLost()).setTextColor(R.id.tv_win_home, MoneyFormatter.getValueColor(mContext, fullGain.getWinFlatLost()));
                    helper.setText(R.id.tv_concede_home, fullGain.getConcede()).setTextColor(R.id.tv_concede_home, MoneyFormatter.getValueColor(mContext, fullGain.getConcede()));
                    helper.setText(R.id.tv_size_home, fullGain.getTotalGoal()).setTextColor(R.id.tv_size_home, MoneyFormatter.getValueColor(mContext, fullGain.getTotalGoal()));
                    helper.setText(R.id.tv_single_double_home, fullGain.getSingleAndDouble()).setTextColor(R.id.tv_single_double_home, MoneyFormatter.getValueColor(mContext, fullGain.getSingleAndDouble()));
                    helper.setText(R.id.tv_corner_home, fullGain.getCornerKickNum());
                }
            }
            if (rightBean != null) {
                GainBean fullGain = rightBean.getFullGain();
                if (fullGain != null) {
                    helper.setText(R.id.tv_win_away, fullGain.getWinFlatLost()).setTextColor(R.id.tv_win_away, MoneyFormatter.getValueColor(mContext, fullGain.getWinFlatLost()));
                    helper.setText(R.id.tv_concede_away, fullGain.getConcede()).setTextColor(R.id.tv_concede_away, MoneyFormatter.getValueColor(mContext, fullGain.getConcede()));
                    helper.setText(R.id.tv_size_away, fullGain.getTotalGoal()).setTextColor(R.id.tv_size_away, MoneyFormatter.getValueColor(mContext, fullGain.getTotalGoal()));
                    helper.setText(R.id.tv_single_double_away, fullGain.getSingleAndDouble()).setTextColor(R.id.tv_single_double_away, MoneyFormatter.getValueColor(mContext, fullGain.getSingleAndDouble()));
                    helper.setText(R.id.tv_corner_away, fullGain.getCornerKickNum());
                }
            }
        }
    }

    /**
     * Type 1 rows need MatchBean data, types 2 and 4 need AnaStatBean, and type 6 needs
     * ContrastBean; other types fall through untouched.
     */
    protected void convertItem(BaseViewHolder helper, MultipleItem item) {
        switch (item.getItemType()) {
            case 1: {
                bindMatchItem(helper, item);
                break;
            }
            case 2: {
                bindStatItem(helper, item);
                break;
            }
            case 4: {
                bindTeamItem(helper, item);
                break;
            }
            case 6: {
                bindContrastItem(helper, item);
                break;
            }
        }
    }

    /**
     * Affects only rows bound after the call; rows already bound keep the old names until they are
     * bound again.
     */
    public void setTeams(TeamBean homeTeam, TeamBean awayTeam) {
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
    }

    /**
     * Switches the reference name used by both score-colour methods between the home team's name
     * and selectedTeamName. Like setTeams, it affects only later binds.
     */
    public void setUseSelectedName(boolean useSelectedName) {
        this.useSelectedName = useSelectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        convertItem(helper, item);
    }
}
