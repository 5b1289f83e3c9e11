/*
 * Shows the betting options of a match, one row per play, each with a concede label and up to
 * three rate cells. bindGuess enables the cells only when the match status and play count given to
 * the constructor allow betting, labels the row from its concede value, and fills cells one to
 * three from the play's item list. For each cell, the JCZQ BetStore's updateRate is called with
 * the item's id and current rate. Its boolean result picks the selected or default style through
 * setRateSelected.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.bean.match.MatchLotteryListBean;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment;

import java.util.List;

/**
 * 玩法竞猜
 *
 */
public class MatchGuessAdapter extends BaseQuickAdapter<MatchLotteryListBean, BaseViewHolder> {
    /**
     * Both fields are assigned only in the constructor, so the enabled state of every row is fixed
     * for the adapter's lifetime.
     */
    private int betCount;
    private int matchStatus;


    /**
     * betCount is the number of plays the match offers and matchStatus its state (1 not started):
     * rates can be tapped only on a match not started that offers between one and seven plays.
     */
    public MatchGuessAdapter(int betCount, int matchStatus) {
        super(R.layout.item_match_guess);
        this.betCount = betCount;
        this.matchStatus = matchStatus;
    }

    /**
     * Keeps the view's selected flag and its look in step. Selected cells get the selected
     * background with white key and value text. Other cells get the default background with the
     * major and theme colours.
     */
    private void setRateSelected(boolean selected, BaseViewHolder helper, int rootId, int keyId, int valueId) {
        helper.getView(rootId).setSelected(selected);
        if (selected) {
            helper.setBackgroundRes(rootId, R.drawable.bg_match_guess_item_child_selected);
            helper.setTextColor(keyId, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(valueId, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.setBackgroundRes(rootId, R.drawable.bg_match_guess_item_child_default);
            helper.setTextColor(keyId, ContextCompat.getColor(mContext, R.color.color_major));
            helper.setTextColor(valueId, ContextCompat.getColor(mContext, R.color.color_theme));
        }
    }

    /**
     * 绑定玩法竞猜
     */
    protected void bindGuess(BaseViewHolder helper, MatchLotteryListBean lotteryListBean) {
        if (lotteryListBean != null) {
            //绑定投注
            if (matchStatus == 1 && betCount != 0 && betCount < 8) {
                helper.getView(R.id.ll_bet_root).setAlpha(1f);
                helper.addOnClickListener(R.id.ll_rate1)
                        .addOnClickListener(R.id.ll_rate2)
                        .addOnClickListener(R.id.ll_rate3);
            } else {
                // Disabled rows are dimmed to half opacity and register no click targets in this
                // bind.
                helper.getView(R.id.ll_bet_root).setAlpha(0.5f);
            }
            //让球数
            if (lotteryListBean.getConcede() == 0) {
                helper.setText(R.id.tv_concede_name, RunxApplication.getInstance().getString(R.string.win_flat_lose));
            } else if (lotteryListBean.getConcede() > 0) {
                // The concede value is cast to int, which truncates toward zero, so 1.5 prints as
                // 1 and -1.0 as -1. Positive values use the guest string; negative ones use the
                // home string with the negative number itself.
                helper.setText(R.id.tv_concede_name, String.format(RunxApplication.getInstance().getString(R.string.guest_main), (int) lotteryListBean.getConcede()));
            } else {
                helper.setText(R.id.tv_concede_name, String.format(RunxApplication.getInstance().getString(R.string.home_main), (int) lotteryListBean.getConcede()));
            }
            //绑定 玩法竞猜
            List<MatchLotteryBean> matchLotteryBeans = lotteryListBean.getLotteryTypeItemList();
            // A null or empty item list hides the whole bet area. Otherwise only the first three
            // items are bound, because the switch has cases for indexes 0 to 2 only.
            if (matchLotteryBeans != null && matchLotteryBeans.size() > 0) {
                helper.setVisible(R.id.ll_bet_root, true);
                for (int i = 0; i < matchLotteryBeans.size(); i++) {
                    MatchLotteryBean matchLotteryBean = matchLotteryBeans.get(i);
                    switch (i) {
                        case 0:
                            // The store instance is fixed to JCZQ, so the selection shown here
                            // reflects only bets held in that lottery's store.
                            if (MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).updateRate(matchLotteryBean.getId(), matchLotteryBean.getRate())) {
                                setRateSelected(true, helper, R.id.ll_rate1, R.id.tv_rate_key1, R.id.tv_rate_value1);
                            } else {
                                setRateSelected(false, helper, R.id.ll_rate1, R.id.tv_rate_key1, R.id.tv_rate_value1);
                            }
                            // The value text is the localised odds prefix followed by the rate as
                            // formatted by MoneyFormatter.
                            helper.setText(R.id.tv_rate_key1, matchLotteryBean.getRateKey())
                                    .setText(R.id.tv_rate_value1, RunxApplication.getInstance().getString(R.string.odds) + MoneyFormatter.format(matchLotteryBean.getRate()));
                            break;
                        case 1:
                            helper.setText(R.id.tv_rate_key2, matchLotteryBean.getRateKey())
                                    .setText(R.id.tv_rate_value2, RunxApplication.getInstance().getString(R.string.odds) + MoneyFormatter.format(matchLotteryBean.getRate()));
                            if (MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).updateRate(matchLotteryBean.getId(), matchLotteryBean.getRate())) {
                                setRateSelected(true, helper, R.id.ll_rate2, R.id.tv_rate_key2, R.id.tv_rate_value2);
                            } else {
                                setRateSelected(false, helper, R.id.ll_rate2, R.id.tv_rate_key2, R.id.tv_rate_value2);
                            }
                            break;
                        case 2:
                            helper.setText(R.id.tv_rate_key3, matchLotteryBean.getRateKey())
                                    .setText(R.id.tv_rate_value3, RunxApplication.getInstance().getString(R.string.odds) + MoneyFormatter.format(matchLotteryBean.getRate()));
                            if (MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).updateRate(matchLotteryBean.getId(), matchLotteryBean.getRate())) {
                                setRateSelected(true, helper, R.id.ll_rate3, R.id.tv_rate_key3, R.id.tv_rate_value3);
                            } else {
                                setRateSelected(false, helper, R.id.ll_rate3, R.id.tv_rate_key3, R.id.tv_rate_value3);
                            }
                            break;
                    }
                }
            } else {
                helper.setVisible(R.id.ll_bet_root, false);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchLotteryListBean item) {
        bindGuess(helper, item);
    }

}
