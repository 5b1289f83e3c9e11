package com.jaldavex.android.ui.quiz.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment;
import com.jaldavex.android.widget.excel.MatchExcelView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Football match list: same layout rules as the basketball list, with bet counts read from the
 * JCZQ store.
 */
public class QuizFballListAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Outer key is the match id; the inner map holds that match's excel views.
     */
    private HashMap<Long, HashMap<Long, MatchExcelView>> excelViewCache = new HashMap<>();
    private Map<String, List<MatchListBean>> matchesByDate = new HashMap<>();

    public QuizFballListAdapter(List data) {
        super(data);
        addItemType(15, R.layout.view_date);
        addItemType(16, R.layout.item_quiz_list_new);
    }

    /**
     * Always true here, so rows are never dimmed and click listeners are always registered.
     */
    private boolean isBetOpen(MatchListBean bean) {
        return true;
    }

    public MatchListBean getMatchAt(int pos) {
        MultipleItem item = (MultipleItem) getItem(pos);
        if (item != null && item.getData() instanceof MatchListBean)
            return (MatchListBean) item.getData();
        return null;
    }

    /**
     * Releases cached views of rows more than one outside the visible range, e.g. first 5, last 9
     * keeps rows 4 to 10.
     */
    public void recycleExcelViews(int firstPos, int lastPos) {
        for (int i = 0; i < getItemCount(); i++) {
            try {
                // 回收不在显示范围的Excel View
                if (i < firstPos - 1 || i > lastPos + 1) {
                    if (excelViewCache.containsKey(getMatchAt(i).getId())) {
                        for (MatchExcelView view : excelViewCache.get(getMatchAt(i).getId()).values()) {
                            view.release();
                        }
                        excelViewCache.remove(getMatchAt(i).getId());
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MultipleItem multipleItem = (MultipleItem) item;
        bindMultiItem(helper, multipleItem);
    }

    protected void bindMultiItem(BaseViewHolder helper, MultipleItem item) {
        switch (item.getItemType()) {
            case 15:
                String date = (String) item.getData();
                helper.setVisible(R.id.ll_date, true);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(DateUtil.convertDateFormat(date, "yyyy-MM-dd", "MM月dd日") +
                        " " + DateUtil.getWeekday(DateUtil.parseDate(date, "yyyy-MM-dd")));
                // The bet-count suffix is added only when the map has an entry for this date; the
                // setter may pass null, hence the check.
                if (matchesByDate != null && matchesByDate.containsKey(date))
                    stringBuilder.append(String.format(mContext.getString(R.string.few_games_can__bet), matchesByDate.get(date).size()));
                helper.setText(R.id.tv_date, stringBuilder);
                break;
            case 16:
                bindMatch(helper, (MatchListBean) item.getData());
                break;
        }
    }

    @SuppressLint("DefaultLocale")
    protected void bindMatch(BaseViewHolder helper, MatchListBean bean) {

        TextView tvQuizIcon = helper.getView(R.id.iv_quiz_icon);
        // Text and icon are cleared first because recycled rows may still hold the previous
        // match's icon.
        tvQuizIcon.setText("");
        tvQuizIcon.setCompoundDrawables(null, null, null, null);
        if (!isBetOpen(bean)) {
            helper.setAlpha(R.id.ll_entertained_page, 0.5f);
            Drawable drawable = mContext.getResources().getDrawable(
                    R.drawable.icon_entertained);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            tvQuizIcon.setCompoundDrawables(drawable, null, null, null);
        } else {
            helper.setAlpha(R.id.ll_entertained_page, 1.0f);
        }

        if (!TextUtils.isEmpty(bean.getStartTime())) {
            helper.setText(R.id.tv_match_time, DateUtil.convertDateFormat(bean
                    .getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        }

        helper.getView(R.id.ll_history).setVisibility(
                bean.isShowHistory() ? View.VISIBLE : View.GONE
        );
        helper.getView(R.id.iv_history).setRotation(
                bean.isShowHistory() ? 270 : 90
        );

        // With any bets selected for this match the label shows their count from the JCZQ store,
        // otherwise the plain more_quiz text.
        helper.setText(R.id.tv_quiz_more,
                MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).getMatchBets(bean.getId()).size() >
                        0 ? Html.fromHtml(String.format(mContext.getResources().getString(
                        R.string.more_quiz_choose), MatchBetBottomFragment.BetStore.getInstance(
                        LotterCode.JCZQ).getMatchBets(bean.getId()).size())) : mContext.getResources().getString(
                        R.string.more_quiz)
        );
        if (isBetOpen(bean)) {
            helper.addOnClickListener(R.id.iv_history)
                    .addOnClickListener(R.id.tv_more_detail);
        }
    }

    public void setMatchesByDate(Map<String, List<MatchListBean>> matchesByDate) {
        this.matchesByDate = matchesByDate;
    }
}
