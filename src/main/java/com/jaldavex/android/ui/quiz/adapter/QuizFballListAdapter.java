/*
 * Binds the football match list. Type 15 date headers show a per-date count. Type 16 match rows
 * show both teams with ranking superscripts, a collapsible head-to-head panel, and two betting
 * grids built from the match's first two plays. Each grid gets a FootballOddsAdapter whose
 * selected cells come from the LotterCode.JCZQ bet store; selecting a cell posts a
 * QuizCheckFballEvent on the default EventBus. Grid views are cached per match and play so
 * recycleExcelViews can release those far from the visible range. isBetOpen returns true for every
 * match.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.eventbus.QuizCheckFballEvent;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.bean.match.MatchLotteryListBean;
import com.jaldavex.android.bean.match.MatchResultBean;
import com.jaldavex.android.bean.match.MatchResultDetailBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment;
import com.jaldavex.android.widget.excel.ExcelAdapter;
import com.jaldavex.android.widget.excel.MatchExcelView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuizFballListAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Maps a match id to the grids currently showing it, keyed by play id. A grid view sits in at
     * most one entry, because bindMatch removes it from every entry before registering it.
     */
    private HashMap<Long, HashMap<Long, MatchExcelView>> excelViewCache = new HashMap<>();
    private Map<String, List<MatchListBean>> matchesByDate = new HashMap<>();

    public QuizFballListAdapter(List data) {
        super(data);
        addItemType(15, R.layout.view_date);
        addItemType(16, R.layout.item_quiz_list_new);
    }

    private boolean isBetOpen(MatchListBean bean) {
        return true;
    }

    /**
     * Prefixes the ranking with a space and styles the whole span as a 60% superscript in
     * color_spec, ready to append after a team name.
     */
    public SpannableString buildRankingSpan(String ranking) {
        SpannableString span = new SpannableString(" " + ranking);
        span.setSpan(new RelativeSizeSpan(0.60F), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new SuperscriptSpan(), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_spec)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Returns null for date headers and for any item whose data isn't a MatchListBean.
     */
    public MatchListBean getMatchAt(int pos) {
        MultipleItem item = (MultipleItem) getItem(pos);
        if (item != null && item.getData() instanceof MatchListBean)
            return (MatchListBean) item.getData();
        return null;
    }

    /**
     * Rows more than one position outside firstPos..lastPos lose their grids; with 3..8 visible,
     * rows 2 through 9 keep theirs. A header row gives a null match, and the resulting exception
     * is swallowed, so that row is skipped.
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
                // A null map, which setMatchesByDate allows, leaves the count off.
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
    protected void bindMatch(final BaseViewHolder helper, final MatchListBean bean) {

        // Rows are recycled, so the icon is cleared first and set again only when isBetOpen is
        // false.
        TextView tvQuizIcon = helper.getView(R.id.iv_quiz_icon);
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
        // Each team name carries its league ranking as a superscript, and the round slot shows the
        // issue.
        helper.setText(R.id.tv_quiz_match_side_left, new SpannableStringBuilder(bean.getHomeName())
                .append(buildRankingSpan(bean.getHomeLeagueRanking())))
                .setText(R.id.tv_quiz_match_side_right, new SpannableStringBuilder(bean.getAwayName())
                        .append(buildRankingSpan(bean.getVisitLeagueRanking())))
                .setText(R.id.tv_match_type, bean.getTypeName())
                .setText(R.id.tv_match_round, bean.getIssue());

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

        // When at least one JCZQ bet is stored for this match, the label shows more_quiz_choose
        // formatted with that count; otherwise it shows more_quiz.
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
        // 更多玩法 opens with three or more plays and is dimmed with fewer than three.
        if (bean.getLotteryTypeList().size() >= 3) {
            helper.addOnClickListener(R.id.tv_quiz_more);
        }
        helper.setAlpha(R.id.tv_quiz_more, bean.getLotteryTypeList().size() < 3 ? 0.5f : 1.0f);
        // Fewer than two plays are padded with empty ones (the second with concede 1), so both
        // grids show; their cells read as not on sale.
        while (bean.getLotteryTypeList().size() < 2) {
            MatchLotteryListBean padding = new MatchLotteryListBean();
            padding.setConcede(bean.getLotteryTypeList().size());
            padding.setLotteryTypeItemList(new ArrayList<MatchLotteryBean>());
            // The padding goes into the bean's own list, so a later bind of the same bean finds
            // two plays and adds nothing. The size check for the more button has already run, and
            // padding never reaches three plays.
            bean.getLotteryTypeList().add(padding);
        }
        // Ensures the match has a map before the loop stores its two grids.
        if (!excelViewCache.containsKey(bean.getId())) {
            excelViewCache.put(bean.getId(), new HashMap<Long, MatchExcelView>());
        }
        // The first two plays fill excel_one and excel_two; the title cell holds the concede.
        for (int i = 0; i < 2; i++) {
            final MatchLotteryListBean play = bean.getLotteryTypeList().get(i);
            List<MatchLotteryBean> cells = new ArrayList<>();
            // The title cell is a fresh bean holding only the play's concede, so a play with three
            // items makes a grid of four cells.
            MatchLotteryBean title = new MatchLotteryBean();
            title.setConcede(play.getConcede());
            cells.add(title);
            for (MatchLotteryBean cell : play.getLotteryTypeItemList()) {
                // The play's singlable flag is written onto each item bean in place, not onto
                // copies.
                cell.setIsSinglable(play.getIsSinglable());
                cells.add(cell);
            }
            MatchExcelView excelView = helper.getView(i == 0 ? R.id.excel_one : R.id.excel_two);
            // A recycled row still carries the previous match's grid.
            excelView.setAdapter(null);
            excelView.removeAllViews();
            excelView.setTag(play);
            // Selection is disabled when betting is closed. When open, a selection posts the row's
            // current position, the selected flag, this adapter's hashCode, the cell, its play and
            // its match. Cells stored for this match id and play id start selected, so a rebind
            // keeps earlier picks.
            excelView.setAdapter(new FootballOddsAdapter(cells).setSelectListener(!isBetOpen(bean) ? null
                    : new ExcelAdapter.CellSelectListener<MatchLotteryBean>() {
                @Override
                public void onCellSelected(boolean selected, MatchLotteryBean item, View cellView, TextView[] textViews, ExcelAdapter<MatchLotteryBean> adapter) {
                    EventBus.getDefault().post(new QuizCheckFballEvent(helper.getPosition(), selected,
                            QuizFballListAdapter.this.hashCode(), item, play, bean));
                }
            }).setSelectedItems(MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ)
                    .getLotteryBets(bean.getId(), play.getId())));
            // A positive concede picks bg_quiz_type_win, and zero or less picks the default; a
            // padded second play with concede 1 gets the win background.
            excelView.setBackgroundResource(play.getConcede() > 0 ? R.drawable.bg_quiz_type_win : R.drawable.bg_quiz_type_default);
            // init runs only after the adapter, tag and background are set.
            excelView.init();
            // A recycled view may still be registered under the match it showed before. Removing
            // it from every entry first stops recycleExcelViews from releasing a view that now
            // shows this match.
            for (HashMap<Long, MatchExcelView> views : excelViewCache.values()) {
                views.values().removeAll(java.util.Collections.singleton(excelView));
            }
            excelViewCache.get(bean.getId()).put(play.getId(), excelView);
        }
        // Each part of the statistics is bound only when present. Head-to-head fills the total,
        // the win, tie and loss record and three average rates formatted by
        // MoneyFormatter.formatRate; home and visit fill their recent records.
        MatchResultBean history = bean.getStatistics();
        if (history != null) {
            MatchResultDetailBean vs = history.getVs();
            if (vs != null) {
                helper.setText(R.id.tv_history_record_number, mContext.getString(R.string.history_vs_count, vs.getTotalNum()))
                        .setText(R.id.tv_history_record_home, mContext.getString(R.string.history_home_record, vs.getWinNum(), vs.getTieNum(), vs.getLostNum()))
                        .setText(R.id.tv_average_rate_win, mContext.getString(R.string.history_avg_win, MoneyFormatter.formatRate(vs.getAvgWinRate())))
                        .setText(R.id.tv_average_rate_tie, mContext.getString(R.string.history_avg_tie, MoneyFormatter.formatRate(vs.getAvgTieRate())))
                        .setText(R.id.tv_average_rate_lose, mContext.getString(R.string.history_avg_lose, MoneyFormatter.formatRate(vs.getAvgLostRate())));
            }
            MatchResultDetailBean home = history.getHome();
            if (home != null) {
                helper.setText(R.id.tv_latest_record_home, mContext.getString(R.string.history_home_record, home.getWinNum(), home.getTieNum(), home.getLostNum()));
            }
            MatchResultDetailBean visit = history.getVisit();
            if (visit != null) {
                helper.setText(R.id.tv_latest_record_visit, mContext.getString(R.string.history_visit_record, visit.getWinNum(), visit.getTieNum(), visit.getLostNum()));
            }
        }
    }

    public void setMatchesByDate(Map<String, List<MatchListBean>> matchesByDate) {
        this.matchesByDate = matchesByDate;
    }
}
