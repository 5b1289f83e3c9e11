/*
 * Binds a history of odds changes, one row per MatchOddsHistoryBean, showing when the odds changed
 * and the win, tie and lose values colored by how they moved. Each bind first loads the odds of
 * the row below into three instance fields, then compares the current values against them. Those
 * fields are therefore scratch state, valid only during one bindHistory call. Odds come from the
 * first string of getOdds(), comma-separated in win, tie, lose order.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.match.MatchOddsHistoryBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class OddsDetailAdapter extends BaseQuickAdapter {

    /**
     * These hold the odds of the row below the one being bound, or emptyOdds when that row is
     * missing or a value cannot be parsed.
     */
    private double winOdds;
    private double tieOdds;
    private double loseOdds;
    /**
     * Marks "no value": parseOdds returns it on bad input, and oddsColor treats it as nothing to
     * compare.
     */
    private final int emptyOdds = 1000;

    public OddsDetailAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindHistory(helper, (MatchOddsHistoryBean) item);
    }

    /**
     * This call must come before the values are colored, because oddsColor reads the fields it
     * fills.
     */
    protected void bindHistory(BaseViewHolder helper, MatchOddsHistoryBean item) {
        loadPreviousOdds(helper);
        //赔率变化时间
        bindChangeTime(helper, item.getChangeInterval(), item.getChangeTime(), item.getIsInit() == 1);

        List<String> list = item.getOdds();
        if (list != null && !list.isEmpty()) {
            String odds = list.get(0);
            if (!TextUtils.isEmpty(odds)) {
                String[] temp = odds.split(",");
                if (temp.length != 0) {
                    // Value k is written when the split has at least k + 1 fields, e.g.
                    // "1.85,3.20" sets the win and tie values only.
                    for (int i = 0; i < temp.length; i++) {
                        switch (i) {
                            case 0:
                                helper.setText(R.id.tv_odds_win, formatOdds(item.getSubType(), temp[0], true));
                                helper.setTextColor(R.id.tv_odds_win, oddsColor(winOdds, parseOdds(temp[0])));
                                break;
                            case 1:
                                helper.setText(R.id.tv_odds_tie, formatOdds(item.getSubType(), temp[1], false));
                                helper.setTextColor(R.id.tv_odds_tie, oddsColor(tieOdds, parseOdds(temp[1])));
                                break;
                            case 2:
                                helper.setText(R.id.tv_odds_lose, formatOdds(item.getSubType(), temp[2], true));
                                helper.setTextColor(R.id.tv_odds_lose, oddsColor(loseOdds, parseOdds(temp[2])));
                                break;
                        }
                    }
                }
            }
        }
    }

    //重置并读取上一条赔率
    private void loadPreviousOdds(BaseViewHolder helper) {
        // Resetting first stops values from an earlier bind from coloring this row. The last row
        // has no row below it, so its colors stay neutral.
        winOdds = emptyOdds;
        tieOdds = emptyOdds;
        loseOdds = emptyOdds;
        if (helper.getAdapterPosition() < getItemCount() - 1) {
            // The item one position further down supplies the comparison values. It is split the
            // same way as in bindHistory, and any field beyond the third is ignored.
            MatchOddsHistoryBean previousHistory = (MatchOddsHistoryBean) getItem(helper.getAdapterPosition() + 1);
            List<String> list = previousHistory.getOdds();
            if (list != null && !list.isEmpty()) {
                String oddsString = list.get(0);
                if (!TextUtils.isEmpty(oddsString)) {
                    String[] temp = oddsString.split(",");
                    if (temp.length != 0) {
                        for (int i = 0; i < temp.length; i++) {
                            switch (i) {
                                case 0:
                                    winOdds = parseOdds(temp[0]);
                                    break;
                                case 1:
                                    tieOdds = parseOdds(temp[1]);
                                    break;
                                case 2:
                                    loseOdds = parseOdds(temp[2]);
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A first record shows first_count in 0xff333333. Otherwise a non-empty interval shows in
     * 0xffe63d37, with a trailing ' when MoneyFormatter.needsQuoteMark says so. Failing that, the
     * change time is reformatted to "MM-dd HH:mm", shown as given if it doesn't parse, or shown as
     * "-" when empty.
     */
    private void bindChangeTime(BaseViewHolder helper, String changeInterval, String changeTime, boolean isFirst) {
        if (isFirst) {
            helper.setText(R.id.tv_odds_time, mContext.getString(R.string.first_count));
            helper.setTextColor(R.id.tv_odds_time, 0xff333333);
        } else {
            if (!TextUtils.isEmpty(changeInterval)) {
                helper.setText(R.id.tv_odds_time, changeInterval + (MoneyFormatter.needsQuoteMark(changeInterval) ? "'" : ""));
                helper.setTextColor(R.id.tv_odds_time, 0xffe63d37);
            } else {
                helper.setTextColor(R.id.tv_odds_time, 0xff333333);
                if (!TextUtils.isEmpty(changeTime)) {
                    java.util.Date odds_date = DateUtil.parseDate(changeTime, "yyyy-MM-dd HH:mm:ss");
                    if (odds_date != null) {
                        helper.setText(R.id.tv_odds_time, DateUtil.formatDate(odds_date, "MM-dd HH:mm"));
                    } else {
                        helper.setText(R.id.tv_odds_time, changeTime);
                    }
                } else {
                    helper.setText(R.id.tv_odds_time, "-");
                }
            }
        }
    }

    /**
     * Any failure, including null or a bare "-", yields emptyOdds instead of throwing.
     */
    private double parseOdds(String odds) {
        try {
            return Double.parseDouble(odds);
        } catch (Exception e) {
            return emptyOdds;
        }
    }

    /**
     * Absolute values are compared, so a sign change alone reads as unchanged. Previous 1.85 then
     * 1.90 gives #E63D37, 1.90 then 1.85 gives #5FB89A, and -0.5 then 0.5 gives #333333. Either
     * value being emptyOdds also gives #333333.
     */
    private int oddsColor(double previous, double currentOdds) {
        if (previous != emptyOdds && currentOdds != emptyOdds) {
            if (Math.abs(previous) == Math.abs(currentOdds)) {
                return Color.parseColor("#333333");
            } else {
                if (Math.abs(previous) < Math.abs(currentOdds)) {
                    return Color.parseColor("#E63D37");
                } else {
                    return Color.parseColor("#5FB89A");
                }
            }
        } else {
            return Color.parseColor("#333333");
        }
    }

    /**
     * Win and lose values, and tie values of sub-type 1, are rounded up to two decimals, so
     * "1.855" becomes "1.86" and "1.8" becomes "1.80". Other tie values go through the default
     * NumberFormat with "-" replaced by 受, so "-0.5" shows "受0.5". Empty text shows "-".
     */
    private String formatOdds(int subType, final String odds, boolean isOdd) {
        String textOdds;
        if (TextUtils.isEmpty(odds)) {
            textOdds = "-";
        } else {
            if (isOdd) {
                textOdds = String.valueOf(new BigDecimal(odds).setScale(2, BigDecimal.ROUND_UP));
            } else {
                if (subType == 1) {
                    textOdds = String.valueOf(new BigDecimal(odds).setScale(2, BigDecimal.ROUND_UP));
                } else {
                    double d = parseOdds(odds);
                    textOdds = NumberFormat.getInstance().format(d).replace("-", "受");
                }
            }
        }

        return textOdds;
    }
}
