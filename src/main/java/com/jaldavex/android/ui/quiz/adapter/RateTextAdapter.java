/*
 * Extends BasketballOddsAdapter, passing data, columns and spans straight through.
 * extractTextViews builds a cell's text from the MatchLotteryBean in the view's tag: the rate key,
 * 18 spaces, then the rate.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.jaldavex.android.bean.match.MatchLotteryBean;

import java.util.List;

public class RateTextAdapter extends BasketballOddsAdapter {
    public RateTextAdapter(List<MatchLotteryBean> ds, int columns, int[][] spans) {
        super(ds, columns, spans);
    }

    @Override
    public SpannableStringBuilder extractTextViews(View child) {
        MatchLotteryBean lotteryBean = (MatchLotteryBean) child.getTag();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(lotteryBean.getRateKey());
        stringBuilder.append("                  ");
        // The rate becomes text by string concatenation, and no span styling is added to any part.
        SpannableString stl = new SpannableString("" + lotteryBean.getRateWitchFloat());
        stringBuilder.append(stl);
        return stringBuilder;
    }
}
