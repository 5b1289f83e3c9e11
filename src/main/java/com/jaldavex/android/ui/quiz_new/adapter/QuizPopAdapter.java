/*
 * Binds one popup row per match: the bets cached for that match in MatchBetNewFragment.BetCache
 * are laid out three to a line, and the home team name carries the match's concede value when one
 * is set.
 */
package com.jaldavex.android.ui.quiz_new.adapter;

import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.common.utils.DateUtils;
import com.jaldavex.android.common.utils.DensityUtils;
import com.jaldavex.android.ui.quiz_new.fragment.MatchBetNewFragment;

import java.util.List;

public class QuizPopAdapter extends BaseQuickAdapter<MatchListBean, BaseViewHolder> {

    public QuizPopAdapter(int layoutResId, List<MatchListBean> data) {
        super(layoutResId, data);
    }

    protected void bindPopItem(BaseViewHolder holder, MatchListBean data) {
        // Taps on the bet area and on the delete icon go to the adapter's child click listener.
        holder.addOnClickListener(R.id.ll_content)
                .addOnClickListener(R.id.iv_match_del);
        LinearLayout linearContent = holder.getView(R.id.ll_content);
        // Lines are rebuilt on every bind, because the holder may still hold another match's bets.
        linearContent.removeAllViews();
        List<MatchLotteryBean> betList = MatchBetNewFragment.BetCache.getInstance().getBetsByMatchId(data.getId());
        // Ends as the concede of the last bet whose concede is nonzero, or 0 if there is none.
        int concede = 0;
        // The line count is the bet count divided by three and rounded up: 7 bets give 2 + 1 = 3
        // lines, and no bets give none, leaving only the team names.
        for (int i = 0; i < betList.size() / 3 + (betList.size() % 3 > 0 ? 1 : 0); i++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setPadding(0, DensityUtils.dpToPx(mContext, 5), 0, DensityUtils.dpToPx(mContext, 5));
            for (int j = 0; j < 3; j++) {
                // only the first row stops at the last bet; later rows are padded to three cells
                if (i != 0) {
                } else if (i * 3 + j >= betList.size()) {
                    break;
                }
                TextView textView = new TextView(mContext);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                // Padding cells get no text but keep weight 1, so a later line is split into three
                // equal columns.
                if (i * 3 + j < betList.size()) {
                    MatchLotteryBean lotteryBean = betList.get(i * 3 + j);
                    textView.setText(lotteryBean.getRateKey() + (lotteryBean.getConcede() != 0 ? "[让]" : ""));
                    if (betList.get(i * 3 + j).getConcede() != 0) {
                        concede = betList.get(i * 3 + j).getConcede();
                    }
                }
                textView.setTextSize(13);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_major));
                textView.setGravity(Gravity.CENTER);
                linearLayout.addView(textView);
            }
            linearContent.addView(linearLayout);
        }
        // A positive concede is shown in red with a plus sign, e.g. ( +1 ), and a negative one in
        // amber, e.g. ( -1 ); zero adds nothing.
        holder.setText(R.id.tv_quiz_match_left, Html.fromHtml(String.format("%s%s", data.getHomeName(), concede == 0 ? "" : ("<font color='" + (concede > 0 ? "#C90E22" : "#F8B62B") + "'> ( " + (concede > 0 ? "+" + concede : "" + concede) + " ) </font>"))))
                .setText(R.id.tv_quiz_match_right, data.getVisitName())
                .setText(R.id.tv_match_date, DateUtils.formatWeekday(DateUtils.parseDate(data.getStartTime(), "yyyy-MM-dd")).replaceAll("星期", "周") + "\n" + data.getIssue());
    }

    @Override
    protected void convert(BaseViewHolder holder, MatchListBean data) {
        bindPopItem(holder, data);
    }
}
