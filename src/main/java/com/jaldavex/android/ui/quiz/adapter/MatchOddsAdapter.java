/*
 * Shows per-company odds for a match in a multi-type list. Type 0 is a header row, types 1 and 2
 * are data rows sharing one layout, and type 3 is a divider that needs no binding. bindItem labels
 * the header for the current displayMode and hands data rows to bindOddsItem. bindOddsItem fills
 * the opening and current columns through formatOdds, then colours the current columns with
 * setChangeColor by comparing each current value with its opening one.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.MatchOddsItemBean;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

/**
 * 欧亚指数
 */
public class MatchOddsAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    //0欧，1亚，2大
    private int displayMode;
    /**
     * Sentinel returned by parseOrDefault for text that is not a number. setChangeColor treats it
     * as unknown, so a parsed value of exactly 1000 is also drawn grey.
     */
    private final int invalidValue = 1000;

    public MatchOddsAdapter(List<MultipleItem> data, int displayMode) {
        super(data);
        this.displayMode = displayMode;
        addItemType(0, R.layout.item_match_odds_title);
        addItemType(1, R.layout.item_match_odds_data);
        addItemType(2, R.layout.item_match_odds_data);
        addItemType(3, R.layout.item_match_odds_line);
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
     * Tie values are formatted with eliminateExp false and follow displayMode. Win and lose values
     * use true and come out rounded to two decimals, or "-".
     */
    private String formatOdds(String s, boolean eliminateExp) {
        if (TextUtils.isEmpty(s)) {
            return "-";
        }
        //eliminateExp为true时不受displayMode影响，直接保留两位小数
        if (eliminateExp) {
            try {
                // ROUND_UP rounds away from zero, so "1.851" becomes 1.86 and "-0.25" stays -0.25.
                // Text that is not a decimal number shows as "-".
                return String.valueOf(new BigDecimal(s).setScale(2, BigDecimal.ROUND_UP));
            } catch (NumberFormatException e) {
                return "-";
            }
        } else {
            if (displayMode == 1) {
                return String.valueOf(new BigDecimal(s).setScale(2, BigDecimal.ROUND_UP));
            } else {
                // Outside mode 1, the minus sign becomes 受, so "-0.25" shows as 受0.25 through the
                // default-locale NumberFormat.
                double val = parseOrDefault(s);
                return NumberFormat.getInstance().format(val).replace("-", "受");

            }
        }
    }

    private void bindOddsItem(BaseViewHolder helper, MatchOddsItemBean item, int type) {
        //箭头
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        // getPaint returns the TextView's own paint, so the bold flag lasts until it is set again.
        // That is why it is set explicitly for both row types.
        TextPaint paint = ((TextView) helper.getView(R.id.tv_company_name)).getPaint();
        //加粗字体
        if (type == 2) {
            paint.setFakeBoldText(true);
            ivArrow.setVisibility(View.INVISIBLE);
        } else {
            paint.setFakeBoldText(false);
            ivArrow.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_company_name, item.getCompany())
                .setText(R.id.tvv_odds2, formatOdds(item.getPrimary_tie(), false))
                .setText(R.id.tvv_odds5, formatOdds(item.getInstant_tie(), false));
        // Win and lose are decided from the tie text just set on the views, so the two setText
        // calls above must stay before this check. For example, an empty opening tie also turns
        // opening win and lose into "-".
        if (displayMode == 0 || displayMode == 2) {//欧指、大小指数下，平局为空时胜负也显示为空
            if ("-".equals(((TextView) helper.getView(R.id.tvv_odds2)).getText().toString())) {
                helper.setText(R.id.tvv_odds1, "-").setText(R.id.tvv_odds3, "-");
            } else {
                helper.setText(R.id.tvv_odds1, formatOdds(item.getPrimary_win(), true))
                        .setText(R.id.tvv_odds3, formatOdds(item.getPrimary_lose(), true));
            }
            if ("-".equals(((TextView) helper.getView(R.id.tvv_odds5)).getText().toString())) {
                helper.setText(R.id.tvv_odds4, "-").setText(R.id.tvv_odds6, "-");
            } else {
                helper.setText(R.id.tvv_odds4, formatOdds(item.getInstant_win(), true))
                        .setText(R.id.tvv_odds6, formatOdds(item.getInstant_lose(), true));
            }
        } else {
            // Mode 1 shows win and lose whatever the tie value is.
            helper.setText(R.id.tvv_odds1, formatOdds(item.getPrimary_win(), true))
                    .setText(R.id.tvv_odds3, formatOdds(item.getPrimary_lose(), true))
                    .setText(R.id.tvv_odds4, formatOdds(item.getInstant_win(), true))
                    .setText(R.id.tvv_odds6, formatOdds(item.getInstant_lose(), true));
        }
        //赔率颜色：升为红，降为绿，不变为灰
        setChangeColor(item.getPrimary_win(), item.getInstant_win(), (TextView) helper.getView(R.id.tvv_odds4));
        setChangeColor(item.getPrimary_tie(), item.getInstant_tie(), (TextView) helper.getView(R.id.tvv_odds5));
        setChangeColor(item.getPrimary_lose(), item.getInstant_lose(), (TextView) helper.getView(R.id.tvv_odds6));
    }

    /**
     * If either side fails to parse, the text is grey. Otherwise magnitudes are compared, so an
     * opening 2.10 against a current 1.95 is a fall and turns green.
     */
    private void setChangeColor(String p, String i, TextView container) {
        double primary = parseOrDefault(p);
        double instant = parseOrDefault(i);
        if (primary == invalidValue || instant == invalidValue) {
            container.setTextColor(0xFF333333);
        } else if (Math.abs(primary) > Math.abs(instant)) {
            container.setTextColor(0xFF0FB72B);
        } else if (Math.abs(primary) < Math.abs(instant)) {
            container.setTextColor(0xFFCF2934);
        } else {
            container.setTextColor(0xFF333333);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        bindItem(helper, item);
    }

    /**
     * 绑定
     */
    protected void bindItem(BaseViewHolder helper, MultipleItem item) {
        // getItemViewType returns the type registered in the constructor, so type 3 passes through
        // the switch with nothing to bind.
        int layoutType = helper.getItemViewType();
        switch (layoutType) {
            case 0:
                // Mode 1 uses the same tie header for the opening and current groups. Other modes
                // label the groups as initial and current index. The win and lose headers switch
                // between home/away, home/visit and big/small strings by mode.
                helper.setText(R.id.tv_match_tie, mContext.getString(displayMode == 1 ? R.string.match_tie1 : R.string.init_index));
                helper.setText(R.id.tv_match_win, mContext.getString(displayMode == 0 ? R.string.adds_home_win : displayMode == 1 ? R.string.home_win : R.string.adds_big));
                helper.setText(R.id.tv_match_lose, mContext.getString(displayMode == 0 ? R.string.adds_away_win : displayMode == 1 ? R.string.visit_win : R.string.adds_small));
                helper.setText(R.id.tv_match_tie1, mContext.getString(displayMode == 1 ? R.string.match_tie1 : R.string.current_index));
                helper.setText(R.id.tv_match_win1, mContext.getString(displayMode == 0 ? R.string.adds_home_win : displayMode == 1 ? R.string.home_win : R.string.adds_big));
                helper.setText(R.id.tv_match_lose1, mContext.getString(displayMode == 0 ? R.string.adds_away_win : displayMode == 1 ? R.string.visit_win : R.string.adds_small));
                break;
            case 1:
            case 2:
                MatchOddsItemBean oddsItemBean = (MatchOddsItemBean) item.getData();
                bindOddsItem(helper, oddsItemBean, layoutType);
                break;
        }
    }
}
