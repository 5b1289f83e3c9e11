/*
 * Lists the successive odds changes of a match, one row per change, with change interval, score,
 * home odds, line, away odds and time. bindOdds compares each row with the row after it and
 * colours the home odds, line and away odds by whether their magnitude rose, fell or stayed the
 * same. formatValue prints the line according to displayMode, using parseOrDefault, which yields
 * the sentinel 1000 for text that is not a number.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MatchOddsChangesBean;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

/**
 * 即时指数
 */
public class MatchGrounderAdapter extends BaseQuickAdapter<MatchOddsChangesBean, BaseViewHolder> {
    /**
     * Set once in the constructor. Only the value 1 changes how formatValue prints the line
     * column.
     */
    private int displayMode;//0欧，1亚，2大
    private final int invalidValue = 1000;//解析失败时的默认值

    public MatchGrounderAdapter(int displayMode, List<MatchOddsChangesBean> data) {
        super(R.layout.item_match_grounder, data);
        this.displayMode = displayMode;
    }

    /**
     * 转化double
     */
    private double parseOrDefault(String data) {
        double rs = invalidValue;
        try {
            rs = Double.parseDouble(data);
        } catch (Exception e) {
        }
        return rs;
    }

    /**
     * Compares absolute values, so a line moving from -0.5 to 0.75 counts as a rise and turns red.
     * A fall is green and no change is dark grey.
     */
    private int compareColor(double currentVal, double lastVal) {
        if (Math.abs(currentVal) == Math.abs(lastVal)) {
            return Color.parseColor("#333333");
        } else if (Math.abs(currentVal) > Math.abs(lastVal)) {
            return Color.parseColor("#E63D37");
        } else {
            return Color.parseColor("#5FB89A");
        }
    }

    /**
     * 值格式化
     */
    private String formatValue(String data) {
        if (TextUtils.isEmpty(data)) {
            return "-";
        }
        // Mode 1 rounds away from zero to two decimals, so "0.751" becomes "0.76". It falls back
        // to the raw text when that text is not a number.
        if (displayMode == 1) {
            double val = parseOrDefault(data);
            if (val != invalidValue) {
                return String.valueOf(new BigDecimal(data).setScale(2, BigDecimal.ROUND_UP));
            }
        } else {
            // Other modes format with the default-locale NumberFormat and replace the minus sign
            // with 受, so "-0.5" shows as 受0.5. Unparsable text is formatted as the 1000 default.
            double val = parseOrDefault(data);
            return NumberFormat.getInstance().format(val).replace("-", "受");

        }
        return data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchOddsChangesBean item) {
        bindOdds(helper, item);
    }

    /**
     * 绑定
     */
    protected void bindOdds(BaseViewHolder helper, MatchOddsChangesBean item) {
        // Score and time stay dark grey and the change interval is red. Home odds, line and away
        // odds start dark grey and only change colour if a following row exists.
        int tvOnePointFiveColor = Color.parseColor("#333333");
        int tvThreeColor = tvOnePointFiveColor;
        int tvFourColor = tvOnePointFiveColor;
        int tvFiveColor = tvOnePointFiveColor;
        int tvSixColor = Color.parseColor("#E63D37");
        // getItem takes the next position, so each row is coloured relative to its successor. The
        // guard leaves the final row on the default colour.
        if (helper.getLayoutPosition() < getItemCount() - 1) {
            MatchOddsChangesBean nextItem = getItem(helper.getLayoutPosition() + 1);
            if (nextItem != null) {
                tvThreeColor = compareColor(item.getHomeTeamOdds(), nextItem.getHomeTeamOdds());
                tvFiveColor = compareColor(item.getVisitTeamOdds(), nextItem.getVisitTeamOdds());
                tvFourColor = compareColor(parseOrDefault(item.getStatus()), parseOrDefault(nextItem.getStatus()));
            }
        }
        //变化时间
        helper.setText(R.id.one_tv, MoneyFormatter.format(item.getChangeInterval(), "-"))
                //变化时间 颜色
                .setTextColor(R.id.one_tv, tvSixColor)
                //比分
                .setText(R.id.two_tv, MoneyFormatter.format(item.getScore(), "-"))
                //比分 颜色
                .setTextColor(R.id.two_tv, tvOnePointFiveColor)
                //主赔
                .setText(R.id.three_tv, MoneyFormatter.format(String.valueOf(new BigDecimal(String.valueOf(item.getHomeTeamOdds())).setScale(2, BigDecimal.ROUND_UP)), "-"))
                //主赔 颜色
                .setTextColor(R.id.three_tv, tvThreeColor)
                //盘 转化处理
                .setText(R.id.four_tv, formatValue(item.getStatus()))
                //盘 颜色
                .setTextColor(R.id.four_tv, tvFourColor)
                //客赔
                .setText(R.id.five_tv, MoneyFormatter.format(String.valueOf(new BigDecimal(String.valueOf(item.getVisitTeamOdds())).setScale(2, BigDecimal.ROUND_UP)), "-"))
                //客赔 颜色
                .setTextColor(R.id.five_tv, tvFiveColor)
                //时间
                .setText(R.id.six_tv, MoneyFormatter.format(item.getChangeTime(), "-"))
                //时间 颜色
                .setTextColor(R.id.six_tv, tvOnePointFiveColor);
        // The background is applied on every bind, so reused holders get it as well.
        helper.itemView.setBackgroundResource(R.drawable.bg_item_pop_grounder);
    }
}
