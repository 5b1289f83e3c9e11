/*
 * Turns the multi-line odds grid into a basketball betting cell: it shows the rate key and rate on
 * one line, labels every unavailable cell with the same ban text, and keeps bets in the basketball
 * bet store keyed by LotterCode.JCLQ. isClickable returns false, so FootballOddsAdapter neither
 * attaches its click listener nor records rate changes, and this class does both itself after the
 * superclass has bound and styled the cell. A tap first goes through the match-limit check, then
 * flips the selection, notifies selectListener and restyles the cell, which writes the current
 * rate back into the store.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment;

import java.util.List;

public class BasketballOddsAdapter extends MultiLineOddsAdapter {

    /**
     * The superclass constructors run first and may already have padded a one-item list. If the
     * list then holds any null, it is rebuilt as the first item followed by columns nulls. For
     * example, [a] becomes [a, null, null, null] in FootballOddsAdapter, and with columns = 5 it
     * ends here as [a] plus five nulls.
     */
    public BasketballOddsAdapter(List<MatchLotteryBean> dataList, int columns, int[][] groups) {
        super(dataList, columns, groups);
        for (MatchLotteryBean item : dataList) {
            if (item != null) {
                continue;
            }
            //添加占位空类
            MatchLotteryBean first = dataList.get(0);
            dataList.clear();
            dataList.add(first);
            for (int i = 0; i < columns; i++) {
                dataList.add(null);
            }
            // Breaking straight after changing dataList stops the for-each iterator from advancing
            // over a list that has just been modified.
            break;
        }
    }

    /**
     * Overrides the multi-line version, so MultiLineOddsAdapter's bind and restyle calls also put
     * key and rate on one line, separated by two spaces. The rate is white when the view is
     * selected and #999999 otherwise. The view's tag must be a non-null MatchLotteryBean.
     */
    @Override
    public SpannableStringBuilder extractTextViews(View v) {
        String sx = "";
        MatchLotteryBean merge = (MatchLotteryBean) v.getTag();
        SpannableStringBuilder htmlText = new SpannableStringBuilder();
        htmlText.append(merge.getRateKey());
        htmlText.append("  ");
        SpannableString rateWitchFloat = new SpannableString(sx + merge.getRateWitchFloat());
        rateWitchFloat.setSpan(new ForegroundColorSpan(Color.parseColor(v.isSelected() ? "#ffffff" : "#999999")), 0, rateWitchFloat.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        htmlText.append(rateWitchFloat);
        return htmlText;
    }

    /**
     * Ignores the status, so every cell that can't be bet on shows the ban text.
     */
    @Override
    public String getStatusText(int status) {
        return RunxApplication.getInstance().getString(R.string.ban);
    }

    /**
     * Returning false turns off FootballOddsAdapter's listener and its rate update, which
     * onBindCell and onStyleCell below replace with JCLQ versions.
     */
    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void onBindCell(int column, int row, final MatchLotteryBean entity, final View v, TextView... textViews) {
        super.onBindCell(column, row, entity, v, textViews);
        // Only cells with status 1 get a listener. Placeholder (null) cells and closed cells stay
        // inert.
        if (entity != null && entity.getStatus() == 1) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectListener != null) {
                        // 没有这样投注码，并且投注总数已满
                        if (!view.isSelected()) {
                            // The limits apply only when selecting. A match with no bets is
                            // refused once pruneEmptyMatches() on the JCLQ store returns 4 or
                            // more. The five-bets-per-match branch needs isLotteryCapped(), which
                            // HtmlOddsAdapter returns as false and neither subclass overrides, so
                            // that branch never fires here. Deselecting is always allowed.
                            if (!MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCLQ).hasBets(entity.getMatchId()) && MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCLQ).pruneEmptyMatches() >= 4) {
                                ToastUtil.show(view.getContext(), view.getContext().getResources().getString(R.string.max_match));
                                return;
                            } else if (isLotteryCapped() && MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCLQ).hasBets(entity.getMatchId()) && MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCLQ).countBets(entity.getMatchId()) >= 5) {
                                ToastUtil.show(view.getContext(), view.getContext().getResources().getString(R.string.max_lott));
                                return;
                            }
                        }
                        // The new selected state is copied to every text view so their color state
                        // lists follow the cell.
                        view.setSelected(!view.isSelected());
                        for (TextView textView : textViews) {
                            if (textView != null) {
                                textView.setSelected(view.isSelected());
                            }
                        }
                        // The listener is told before onStyleCell runs, so the store's rate update
                        // happens after the listener has handled the change.
                        selectListener.onCellSelected(view.isSelected(), entity, v, textViews, BasketballOddsAdapter.this);
                        onStyleCell(v, textViews);
                    }
                }
            });
        }
    }

    @Override
    public void onStyleCell(View v, TextView... textViews) {
        super.onStyleCell(v, textViews);
        // Records the bean's current rate in the JCLQ store for a selected cell, taking the place
        // of the rate update that FootballOddsAdapter skips when isClickable is false.
        if (v.isSelected() && v.getTag() != null && v.getTag() instanceof MatchLotteryBean) {
            MatchLotteryBean entity = (MatchLotteryBean) v.getTag();
            if (entity != null) {
                // 自动更新单注是否有赔率变动
                MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCLQ)
                        .updateRate(entity.getId(), entity.getRate());

            }
        }
    }

    @Override
    public void onBindHeader(TextView... textViews) {
        super.onBindHeader(textViews);
        for (TextView textView : textViews) {
            // Runs after the superclass chain has set the header text to the bean's name. Text of
            // up to two characters, with newlines removed, stays at 12sp; for example "AB" stays
            // at 12sp, while "ABC" drops to 10sp.
            int textLength = 12;
            String text = textView.getText().toString().replaceAll("\n", "");
            if (text.length() > 2) {
                textLength = 10;
            }
            textView.setTextSize(textLength);
        }
    }
}
