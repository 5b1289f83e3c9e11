/*
 * Renders each match line of a quiz order detail: the issue, team names, a separator with scores,
 * and two HTML columns that list each bet's play name and the chosen option with its rate.
 * Coloured parts come from the font_color string resource, formatted with a hex colour and a text
 * and then parsed by Html.fromHtml. isSpecialResult decides whether the scores are shown and
 * whether the separator reads "vs" or ":".
 */
package com.jaldavex.android.ui.mine.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.QuizOrderDetailBean;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.List;

@SuppressWarnings("unchecked")
public class QuizOrderDetailAdapter extends BaseQuickAdapter {
    public QuizOrderDetailAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * True when winValue is null or empty, or equals one of five fixed status words. In any of
     * these cases the match is drawn without scores.
     */
    private boolean isSpecialResult(QuizOrderDetailBean.OrderItemsBean bean) {
        return TextUtils.isEmpty(bean.getWinValue()) ||
                "延期".equals(bean.getWinValue()) ||
                "中断".equals(bean.getWinValue()) ||
                "取消".equals(bean.getWinValue()) ||
                "推迟".equals(bean.getWinValue()) ||
                "腰斩".equals(bean.getWinValue());
    }

    protected void bindOrderItem(BaseViewHolder holder, QuizOrderDetailBean.OrderItemsBean bean) {
        holder.setText(R.id.tv_match_time, bean.getIssue())
                .setText(R.id.tv_match_home, bean.getHomeName())
                .setText(R.id.tv_match_visit, bean.getVisitName());

        // isSpecialResult is evaluated three times per bind, once here and once for each score
        // view.
        holder.setText(R.id.tv_match_result, Html.fromHtml(String.format(mContext.getString(R.string.font_color), "#F8B62B", isSpecialResult(bean) ? "vs" : ":")));

        holder.setVisible(R.id.tv_team_visit, !isSpecialResult(bean));
        holder.setVisible(R.id.tv_team_home, !isSpecialResult(bean));

        // The scores are written even when hidden, so they are always in place when a reused row
        // becomes visible.
        holder.setText(R.id.tv_team_visit, Html.fromHtml(String.format(mContext.getString(R.string.font_color), "#F8B62B", String.valueOf(bean.getVisitScore()))));
        holder.setText(R.id.tv_team_home, Html.fromHtml(String.format(mContext.getString(R.string.font_color), "#F8B62B", String.valueOf(bean.getHomeScore()))));

        // The two builders are kept in step, with one line per bet in each, so the play name and
        // the bet line up after HTML parsing.
        StringBuilder betName = new StringBuilder();
        StringBuilder betInfo = new StringBuilder();

        List<QuizOrderDetailBean.OrderItemsBean.BetsBean> betsBeans = bean.getBets();
        if (betsBeans != null && betsBeans.size() > 0) {
            for (int i = 0; i < betsBeans.size(); i++) {
                QuizOrderDetailBean.OrderItemsBean.BetsBean betsBean = betsBeans.get(i);

                // The last bet gets no trailing "<br>". With bets A and B, betName becomes
                // "A<br>B". Winning bets (isWin == 1) colour the option #C90E22 and the rest
                // #333333, with the rate in #999999. The last entry writes a winning rate with
                // String.valueOf and a non-winning rate with formatRate, and earlier entries do
                // the reverse.
                if (i == betsBeans.size() - 1) {
                    betName.append(betsBean.getLotteryTypeName());
                    if (betsBean.getIsWin() == 1) {
                        betInfo.append(String.format(mContext.getString(R.string.font_color), "#C90E22", betsBean.getBetLotteryTypeName())
                                + "("
                                + String.format(mContext.getString(R.string.font_color), "#999999", String.valueOf(betsBean.getRate()))
                                + ")");
                    } else {
                        betInfo.append(String.format(mContext.getString(R.string.font_color), "#333333", betsBean.getBetLotteryTypeName())
                                + "("
                                + String.format(mContext.getString(R.string.font_color), "#999999", MoneyFormatter.formatRate(betsBean.getRate()))
                                + ")");
                    }
                } else {
                    betName.append(betsBean.getLotteryTypeName() + "<br>");
                    if (betsBean.getIsWin() == 1) {
                        betInfo.append(String.format(mContext.getString(R.string.font_color), "#C90E22", betsBean.getBetLotteryTypeName())
                                + "("
                                + String.format(mContext.getString(R.string.font_color), "#999999", MoneyFormatter.formatRate(betsBean.getRate()))
                                + ")<br>");
                    } else {
                        betInfo.append(String.format(mContext.getString(R.string.font_color), "#333333", betsBean.getBetLotteryTypeName())
                                + "("
                                + String.format(mContext.getString(R.string.font_color), "#999999", String.valueOf(betsBean.getRate()))
                                + ")<br>");
                    }
                }
            }
        }

        TextView tvMethodName = holder.getView(R.id.tv_match_play_method);
        // Html.fromHtml turns each "<br>" into a line break; with no bets, both columns are set to
        // empty text.
        tvMethodName.setText(Html.fromHtml(betName.toString()));

        TextView tvBetInfo = holder.getView(R.id.tv_match_bet_info);
        tvBetInfo.setText(Html.fromHtml(betInfo.toString()));

        // The raw winValue is shown here, including any status word that made the result special.
        holder.setText(R.id.tv_match_result_info, bean.getWinValue());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOrderItem(helper, (QuizOrderDetailBean.OrderItemsBean) item);
    }
}
