/*
 * Extends the HTML odds grid with a configurable column count and span groups given to the
 * constructor. Each open cell shows its rate key above a smaller colored rate, built as spans by
 * extractTextViews. Header views take their text and background color from the header bean. The
 * concede badge is switched off by an empty showConcede.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.common.util.DensityUtil;

import java.util.List;

public class MultiLineOddsAdapter extends HtmlOddsAdapter {

    private int columns = 0;
    private int[][] groups = null;

    public MultiLineOddsAdapter(List<MatchLotteryBean> dataList, int columns, int[][] groups) {
        super(dataList);
        this.columns = columns;
        this.groups = groups;
    }

    /**
     * The view's tag must be a non-null MatchLotteryBean. The key comes first, then a newline,
     * then the rate at 10dp in white when selected or #666666 otherwise.
     */
    public SpannableStringBuilder extractTextViews(View v) {
        String sx = "";
        MatchLotteryBean merge = (MatchLotteryBean) v.getTag();
        SpannableStringBuilder htmlText = new SpannableStringBuilder();
        htmlText.append(merge.getRateKey());
        htmlText.append("\n");
        SpannableString rateWitchFloat = new SpannableString(sx + merge.getRateWitchFloat());
        rateWitchFloat.setSpan(new ForegroundColorSpan(Color.parseColor(v.isSelected() ? "#ffffff" : "#666666")), 0, rateWitchFloat.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rateWitchFloat.setSpan(new AbsoluteSizeSpan(10, true), 0, rateWitchFloat.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        htmlText.append(rateWitchFloat);
        return htmlText;
    }

    @Override
    public void onBindCell(int column, int row, MatchLotteryBean entity, View v, TextView... textViews) {
        super.onBindCell(column, row, entity, v, textViews);
        v.setMinimumHeight(DensityUtil.dp2px(RunxApplication.getInstance(), 40f));
        for (TextView tv : textViews) {
            if (tv != null) {
                if (entity != null && entity.getStatus() == 1) {
                    // Text is rebuilt from the text view's own tag, not from entity. A subclass
                    // override of extractTextViews, such as BasketballOddsAdapter's one-line
                    // version, is used here.
                    tv.setText(extractTextViews(tv));
                }
                // Adds 5 pixels between the key line and the rate line, with the multiplier left
                // at 1.
                tv.setLineSpacing(5, 1);
            }
        }
    }

    @Override
    public void onStyleCell(View v, TextView... textViews) {
        // Passes no text views up, so HtmlOddsAdapter's HTML redraw loop has nothing to do, while
        // FootballOddsAdapter's rate recording still runs.
        super.onStyleCell(v);
        for (TextView textView : textViews) {
            if (textView != null) {
                MatchLotteryBean entity = (MatchLotteryBean) textViews[0].getTag();
                if (entity != null
                        && entity.getStatus() == 1
                        && extractTextViews(textView) != null) {
                    // extractTextViews always returns a new builder, so every open cell is redrawn
                    // with its current selected color.
                    textView.setText(extractTextViews(textView));
                }
            }
        }
    }

    @Override
    public void onBindHeader(TextView... textViews) {
        super.onBindHeader(textViews);
        for (TextView textView : textViews) {
            MatchLotteryBean headerBean = (MatchLotteryBean) textView.getTag();
            textView.setText(headerBean.getName());
            // The description must be a color string that Color.parseColor accepts, such as
            // "#RRGGBB". Otherwise it throws IllegalArgumentException.
            textView.setBackgroundColor(Color.parseColor(headerBean.getDescription()));
        }
    }

    @Override
    public int getColumnCount() {
        return columns;
    }

    @Override
    protected int[][] getSpanConfig() {
        // A null groups array becomes an empty span configuration.
        if (groups == null) {
            return new int[][]{};
        } else {
            return groups;
        }
    }

    /**
     * Left empty so that FootballOddsAdapter's onBindHeader writes no concede text or background.
     * The header bean's tag is still read there.
     */
    @Override
    public void showConcede(TextView textView, int concede) {
    }

}
