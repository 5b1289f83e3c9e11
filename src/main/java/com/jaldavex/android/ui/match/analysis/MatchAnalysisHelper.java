/*
 * Turns lists of past matches into typed MultipleItem rows for an analysis list, and adds tallies
 * and chart data to them. buildStat counts one side's matches into an AnaStatBean.
 * buildWinDrawnTrend (one side) or buildCompareTrend (two sides) then attaches a TrendBean, built
 * from getTrendLabels and getStatValues called with the same group id so each label lines up with
 * its count. The public builders also set isHome on the MatchBeans they are given, so callers see
 * that change. getHalfFullMaxes is separate: it scans half/full results for per-column maxima.
 */
package com.jaldavex.android.ui.match.analysis;

import android.text.TextUtils;

import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.TrendBean;
import com.jaldavex.android.bean.match.analysis.AnaHalfFullBean;
import com.jaldavex.android.bean.match.analysis.AnaRecentGainBean;
import com.jaldavex.android.bean.match.analysis.AnaStatBean;
import com.jaldavex.android.bean.match.analysis.ContrastBean;
import com.jaldavex.android.bean.match.analysis.GainBean;
import com.jaldavex.android.bean.match.analysis.HalfFullGainBean;
import com.jaldavex.android.bean.match.analysis.MatchBean;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

public class MatchAnalysisHelper {

    //生成统计数据对象
    private static AnaStatBean buildStat(List<MatchBean> matchBeans, boolean isHome) {
        if (null == matchBeans || matchBeans.isEmpty()) return null;
        AnaStatBean statBean = new AnaStatBean();
        for (MatchBean mb : matchBeans) {
            GainBean gainBean = mb.getFullGain();
            if (null == gainBean) continue;
            if (isMatch("", gainBean.getWinFlatLost())) {
                //赢
                statBean.addWin();
            } else if (isMatch("", gainBean.getWinFlatLost())) {
                //平
                statBean.addTie();
            } else if (isMatch("", gainBean.getWinFlatLost())) {
                //输
                statBean.addLost();
            }
            if (isMatch("", gainBean.getConcede())) {
                //赢盘
                statBean.addWon();
            } else if (isMatch("", gainBean.getConcede())) {
                //走盘
                statBean.addTrack();
            } else if (isMatch("", gainBean.getConcede())) {
                //输盘
                statBean.addLose();
            }
            if (isMatch("", gainBean.getTotalGoal())) {
                //大
                statBean.addBig();
            } else if (isMatch("", gainBean.getTotalGoal())) {
                //走水
                statBean.addPad();
            } else if (isMatch("", gainBean.getTotalGoal())) {
                //小
                statBean.addSmall();
            }
            if (isMatch("", gainBean.getSingleAndDouble())) {
                //单
                statBean.addSingle();
            } else if (isMatch("", gainBean.getSingleAndDouble())) {
                //双
                statBean.addBoth();
            }
            // Expects a non-null corner count, since equals is called on it directly; "-" marks a
            // missing count, and that match adds nothing to the corner tallies.
            if (!gainBean.getCornerKickNum().equals("-")) {
                // If parsing fails, num stays -1, which passes the <= 9 test below, so an
                // unparsable count is tallied as small.
                int num = -1;
                try {
                    num = Integer.parseInt(gainBean.getCornerKickNum());
                } catch (Exception e) {
                }
                // Buckets are 0-9 small, 10-12 middle and 13+ big. For example, 11 fails both
                // earlier tests and lands in middle; these bands match the labels built by
                // getTrendLabels(5).
                if (num <= 9) {
                    statBean.addCornerSmall();
                } else if (num >= 13) {
                    statBean.addCornerBig();
                } else if (num > 9 && num < 13) {
                    statBean.addCornerMiddle();
                }
            }
        }
        statBean.setHome(isHome);
        statBean.setTotal(matchBeans.size());
        // Each rate is derived from a count and a matching denominator that the bean itself
        // provides; the formatting is left to MoneyFormatter.
        statBean.setRateWin(MoneyFormatter.formatRate(statBean.getWin(), statBean.getWinTotal()));
        statBean.setRateConcede(MoneyFormatter.formatRate(statBean.getWon(), statBean.getConcedeTotal()));
        statBean.setRateSize(MoneyFormatter.formatRate(statBean.getBig(), statBean.getSizeTotal()));
        statBean.setRateSingle(MoneyFormatter.formatRate(statBean.getSingle(), statBean.getSingleTotal()));
        return statBean;
    }

    //判断指定字符串是否与源字符串相等,若源字符串为空则返回false
    private static boolean isMatch(String target, String source) {
        return !TextUtils.isEmpty(source) && target.equals(source);
    }

    //主客队最近赛果统计列表
    public static List<MultipleItem> buildRecentItems(AnaRecentGainBean gainBean) {
        // A null bean yields an empty list rather than null. Each side that has matches
        // contributes a type 4 stat row, a type 0 row, one type 1 row per match, then a type 2
        // stat row.
        List<MultipleItem> items = new ArrayList<>();
        if (null == gainBean) return items;

        List<MatchBean> homeMatchs = gainBean.getHome();
        AnaStatBean homeStat = null;
        if (null != homeMatchs && !homeMatchs.isEmpty()) {
            // This row gets its own buildStat instance, separate from homeStat below, so chart
            // changes made to homeStat do not reach it.
            items.add(new MultipleItem(4,
                    buildStat(homeMatchs, true)));
            items.add(new MultipleItem(0, null));
            for (MatchBean mb : homeMatchs) {
                mb.setIsHome(0);
                items.add(new MultipleItem(1, mb));
            }
            // Must be computed before the away block runs, because the away section's comparison
            // chart reads homeStat.
            homeStat = buildStat(homeMatchs, true);
            // The home section's closing row shows no chart; the comparison chart is placed on the
            // away side instead.
            homeStat.setHasChart(false);
            items.add(new MultipleItem(2,
                    homeStat));
        }
        List<MatchBean> awayMatchs = gainBean.getAway();
        if (null != awayMatchs && !awayMatchs.isEmpty()) {
            items.add(new MultipleItem(4, buildStat(awayMatchs, false)));
            items.add(new MultipleItem(0, null));
            for (MatchBean mb : awayMatchs) {
                mb.setIsHome(1);
                items.add(new MultipleItem(1, mb));
            }
            AnaStatBean awayStat = buildStat(awayMatchs, false);
            awayStat.setHasChart(true);
            // With the flag set to true, buildCompareTrend attaches the chart to awayStat and
            // returns it. If there were no home matches, homeStat is null, no trend is attached,
            // and awayStat is returned with hasChart still true from the line above.
            items.add(new MultipleItem(2,
                    buildCompareTrend(homeStat, awayStat, true)));
        }
        return items;
    }

    //生成对比列表
    public static List<MultipleItem> buildContrastItems(AnaRecentGainBean gainBean) {
        List<MultipleItem> items = new ArrayList<>();
        if (null == gainBean) return items;

        List<MatchBean> homeMatchs = gainBean.getHome();
        List<MatchBean> awayMatchs = gainBean.getAway();
        // The type 5 row is added whenever the bean is non-null, so empty home and away lists
        // still yield a one-row list.
        items.add(new MultipleItem(5, null));
        if (null != homeMatchs && !homeMatchs.isEmpty()) {
            int size = homeMatchs.size();
            ContrastBean contrastBean;
            // Rows are paired by index over the home list only. A shorter away list leaves later
            // rows without an away match, and extra away matches are never shown.
            for (int i = 0; i < size; i++) {
                contrastBean = new ContrastBean();
                contrastBean.setHome(homeMatchs.get(i));
                if (null != awayMatchs && !awayMatchs.isEmpty()) {
                    if (i < awayMatchs.size()) {
                        contrastBean.setAway(awayMatchs.get(i));
                    }
                }
                items.add(new MultipleItem(6, contrastBean));
            }
            // Here home is built with isHome false and away with true. This is the reverse of
            // buildRecentItems, and the returned bean's home flag is then forced to true below.
            AnaStatBean homeStat = buildStat(homeMatchs, false);
            AnaStatBean awayStat = null;
            if (null != awayMatchs && !awayMatchs.isEmpty()) {
                awayStat = buildStat(awayMatchs, true);
            }
            // The flag is false, so the chart (if both sides exist) goes on homeStat and homeStat
            // is returned. With no away matches the row carries homeStat without a trend.
            AnaStatBean statBean = buildCompareTrend(homeStat, awayStat, false);
            statBean.setHome(true);
            items.add(new MultipleItem(2,
                    statBean));
        }
        return items;
    }

    /**
     * A null or empty list gives an empty result, which also guarantees that buildStat below gets
     * a non-empty list and returns a bean. Every match is tagged isHome 0 before its type 1 row is
     * added.
     */
    public static List<MultipleItem> buildMatchItems(List<MatchBean> matchBeans) {
        List<MultipleItem> items = new ArrayList<>();
        if (null == matchBeans || matchBeans.isEmpty()) return items;
        items.add(new MultipleItem(0, null));
        for (MatchBean mb : matchBeans) {
            mb.setIsHome(0);
            items.add(new MultipleItem(1, mb));
        }
        items.add(new MultipleItem(2,
                buildWinDrawnTrend(buildStat(matchBeans, true))));
        return items;
    }

    //由统计数据生成走势图
    private static AnaStatBean buildWinDrawnTrend(AnaStatBean statBean) {
        if (null != statBean) {
            TrendBean trendBean = new TrendBean();
            List<TrendBean.RecomTrend> list = new ArrayList<>();
            TrendBean.RecomTrend recomTrend;
            //胜平负
            recomTrend = new TrendBean.RecomTrend();
            recomTrend.setIsHome(1);
            recomTrend.setPlayName("");
            recomTrend.setRecTitle("");
            recomTrend.setType(10);
            recomTrend.setTypes(getTrendLabels(1));
            recomTrend.setWinDrawnLost(getStatValues(statBean, 1));
            list.add(recomTrend);
            //让球盘路
            recomTrend = new TrendBean.RecomTrend();
            recomTrend.setIsHome(1);
            recomTrend.setPlayName("");
            recomTrend.setRecTitle("");
            recomTrend.setType(10);
            recomTrend.setTypes(getTrendLabels(2));
            recomTrend.setWinDrawnLost(getStatValues(statBean, 2));
            list.add(recomTrend);
            //角球
            recomTrend = new TrendBean.RecomTrend();
            recomTrend.setIsHome(1);
            recomTrend.setPlayName("");
            recomTrend.setRecTitle("");
            recomTrend.setType(10);
            recomTrend.setTypes(getTrendLabels(5));
            recomTrend.setWinDrawnLost(getStatValues(statBean, 5));
            list.add(recomTrend);

            trendBean.setTrendList(list);
            statBean.setTrend(trendBean);
            statBean.setHasChart(true);
        }
        return statBean;
    }

    /**
     * @param statBeanA    A组统计信息
     * @param statBeanB    B组统计信息
     * @param isAwayHasODD 是否客队优先显示走势
     * @return 挂载走势图的统计对象
     */
    private static AnaStatBean buildCompareTrend(AnaStatBean statBeanA, AnaStatBean statBeanB, boolean isAwayHasODD) {
        // A trend is only built when both beans exist; otherwise nothing is attached and the flag
        // merely picks which argument is returned.
        if (null != statBeanA && null != statBeanB) {
            TrendBean trendBean = new TrendBean();
            List<TrendBean.RecomTrend> list = new ArrayList<>();
            TrendBean.RecomTrend recomTrend;
            //胜平负
            recomTrend = new TrendBean.RecomTrend();
            recomTrend.setPlayName("");
            recomTrend.setRecTitle("");
            recomTrend.setType(20);
            recomTrend.setTypes(getTrendLabels(1));
            List<TrendBean.TrendData> trendStats = new ArrayList<>();
            // TrendData takes B's counts first and A's second. In both callers B is the away
            // statistics, so the away values come first in every series.
            trendStats.add(new TrendBean.TrendData(getStatValues(statBeanB, 1), getStatValues(statBeanA, 1)));
            recomTrend.setStat(trendStats);
            list.add(recomTrend);
            //让球盘路
            recomTrend = new TrendBean.RecomTrend();
            recomTrend.setPlayName("");
            recomTrend.setRecTitle("");
            recomTrend.setType(20);
            recomTrend.setTypes(getTrendLabels(2));
            trendStats = new ArrayList<>();
            trendStats.add(new TrendBean.TrendData(getStatValues(statBeanB, 2), getStatValues(statBeanA, 2)));
            recomTrend.setStat(trendStats);
            list.add(recomTrend);

            //角球
            recomTrend = new TrendBean.RecomTrend();
            recomTrend.setPlayName("");
            recomTrend.setRecTitle("");
            recomTrend.setType(20);
            recomTrend.setTypes(getTrendLabels(5));
            trendStats = new ArrayList<>();
            trendStats.add(new TrendBean.TrendData(getStatValues(statBeanB, 5), getStatValues(statBeanA, 5)));
            recomTrend.setStat(trendStats);
            list.add(recomTrend);

            trendBean.setTrendList(list);

            // Only the bean that is returned receives the trend. In buildRecentItems this keeps
            // the home row's chart-free homeStat untouched.
            if (isAwayHasODD) {
                statBeanB.setHasChart(true);
                statBeanB.setTrend(trendBean);
            } else {
                statBeanA.setHasChart(true);
                statBeanA.setTrend(trendBean);
            }
        }
        return !isAwayHasODD ? statBeanA : statBeanB;
    }

    //获取统计标签类表
    private static List<String> getTrendLabels(int id) {
        // Ids outside 1-5 fall through the switch and return an empty list. Each id's label count
        // matches the number of values getStatValues returns for it: three, or two for id 4.
        List<String> types = new ArrayList<>();
        switch (id) {
            case 1:
                types.add("");
                types.add("");
                types.add("");
                break;
            case 2:
                types.add("");
                types.add("");
                types.add("");
                break;
            case 3:
                types.add("");
                types.add("");
                types.add("");
                break;
            case 4:
                types.add("");
                types.add("");
                break;
            case 5:
                // Order is big, middle, small, matching getStatValues(…, 5), which adds cornerBig,
                // cornerMiddle, cornerSmall in that sequence.
                types.add("13+");
                types.add("10-12");
                types.add("0-9");
                break;
        }
        return types;
    }

    //获取指定类型下的值
    private static List<Integer> getStatValues(AnaStatBean statBean, int id) {
        // A null bean or an unknown id yields an empty list. Within this file only ids 1, 2 and 5
        // are requested.
        List<Integer> values = new ArrayList<>();
        if (null == statBean) return values;
        switch (id) {
            case 1:
                values.add(statBean.getWin());
                values.add(statBean.getTie());
                values.add(statBean.getLost());
                break;
            case 2:
                values.add(statBean.getWon());
                values.add(statBean.getTrack());
                values.add(statBean.getLose());
                break;
            case 3:
                values.add(statBean.getBig());
                values.add(statBean.getPad());
                values.add(statBean.getSmall());
                break;
            case 4:
                values.add(statBean.getSingle());
                values.add(statBean.getBoth());
                break;
            case 5:
                values.add(statBean.getCornerBig());
                values.add(statBean.getCornerMiddle());
                values.add(statBean.getCornerSmall());
                break;
        }
        return values;
    }

    public static int[] getHalfFullMaxes(AnaHalfFullBean halfFullBean) {
        // Always returns four entries in the order homeInHome, homeInAway, awayInHome, awayInAway.
        // They stay zero when the bean or its gains are null or empty.
        int[] maxes = new int[4];
        if (null != halfFullBean) {
            List<HalfFullGainBean> gainBeans = halfFullBean.getGains();
            // Each running maximum starts at 0, so negative values can never become the result.
            // For example, homeInHome values 2, 5, 3 give maxes[0] = 5.
            int homeInHome = 0, homeInAway = 0, awayInHome = 0, awayInAway = 0;
            if (null != gainBeans && !gainBeans.isEmpty()) {
                for (HalfFullGainBean gainBean : gainBeans) {
                    if (gainBean.getHomeInHome() > homeInHome)
                        homeInHome = gainBean.getHomeInHome();
                    if (gainBean.getHomeInAway() > homeInAway)
                        homeInAway = gainBean.getHomeInAway();
                    if (gainBean.getAwayInHome() > awayInHome)
                        awayInHome = gainBean.getAwayInHome();
                    if (gainBean.getAwayInAway() > awayInAway)
                        awayInAway = gainBean.getAwayInAway();
                }
            }
            maxes[0] = homeInHome;
            maxes[1] = homeInAway;
            maxes[2] = awayInHome;
            maxes[3] = awayInAway;
        }
        return maxes;
    }
}
