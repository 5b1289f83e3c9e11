/*
 * Restyles the football odds grid for layout mode 1 with one header. The rate is drawn in grey
 * HTML font markup beside the key, and the concede value is shown on flat background colors.
 * Binding, click handling and rate recording still run in FootballOddsAdapter. Each override first
 * calls the superclass and then replaces only the text, colors, height and background.
 * isLotteryCapped returns false, so the five-bets-per-match limit is off.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.common.util.DensityUtil;

import java.util.List;

public class HtmlOddsAdapter extends FootballOddsAdapter {

    public HtmlOddsAdapter(List<MatchLotteryBean> dataList) {
        super(dataList);
    }

    @Override
    public void onBindCell(int column, int row, MatchLotteryBean entity, View v, TextView... textViews) {
        super.onBindCell(column, row, entity, v, textViews);
        // Replaces the 32dp height and the right-edge background that the superclass just set, so
        // every cell uses the plain selector.
        v.setMinimumHeight(DensityUtil.dp2px(RunxApplication.getInstance(), 35f));
        v.setBackgroundResource(R.drawable.selector_quizfball_item);
        // Overwrites the superclass text. An open cell becomes key, three spaces, then the rate in
        // #666666 via Html.fromHtml. A closed cell keeps getStatusText(row).
        for (TextView textView : textViews) {
            if (textView != null) {
                // 固定赔率
                textView.setTextColor(RunxApplication.getInstance().getResources().getColorStateList(entity != null && entity.getStatus() == 1 ? R.color.selector_quizfball_item_tv_color : R.color.selector_quizfball_item_tv_default_color));
                // 灰色
                CharSequence content = entity != null && entity.getStatus() == 1 ? Html.fromHtml(String.format("%s   %s", entity.getRateKey(), "<font color='#666666'>" + entity.getRateWitchFloat() + "</font>")) : getStatusText(row);
                textView.setText(content);
            }
        }
    }

    @Override
    public void onStyleCell(View v, TextView... textViews) {
        // The superclass records the rate for a selected cell, and this method then redraws the
        // text.
        super.onStyleCell(v, textViews);

        for (TextView textView : textViews) {
            if (textView != null) {
                // The bean comes from the first text view's tag for every view, while each view's
                // own selected state decides white or #666666.
                MatchLotteryBean entity = (MatchLotteryBean) textViews[0].getTag();
                if (entity != null && entity.getStatus() == 1) {
                    // 灰色
                    String content = String.format("%s   %s", entity.getRateKey(), "<font color='#" + (textView.isSelected() ? "ffffff" : "666666") + "'>" + entity.getRateWitchFloat() + "</font>");
                    textView.setText(Html.fromHtml(content));
                }
            }
        }
    }

    /**
     * Same signs and text as the superclass, but drawn as flat background colors instead of
     * drawables.
     */
    @Override
    public void showConcede(TextView textView, int concede) {
        if (concede == 0) {
            textView.setBackgroundColor(Color.parseColor("#ABAAAA"));
            textView.setText(String.valueOf(concede));
        } else if (concede > 0) {
            textView.setBackgroundColor(Color.parseColor("#D11F31"));
            textView.setText("+" + concede);
        } else {
            textView.setBackgroundColor(Color.parseColor("#95D0DB"));
            textView.setText(String.valueOf(concede));
        }
    }

    @Override
    public void onBindHeader(TextView... textViews) {
        super.onBindHeader(textViews);
        for (TextView textView : textViews) {
            textView.setTextSize(13f);
        }
    }

    /**
     * Turns off the five-bets-per-match check in the inherited click listener.
     */
    @Override
    public boolean isLotteryCapped() {
        return false;
    }

    @Override
    public int getLayoutMode() {
        return 1;
    }

    @Override
    public int getHeaderCount() {
        return 1;
    }
}
