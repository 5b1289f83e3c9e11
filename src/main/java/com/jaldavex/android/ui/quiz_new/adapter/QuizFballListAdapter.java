/*
 * Binds a football betting list that mixes date header rows (type 14) with match rows (type 15).
 * Each match row shows team names with superscript rankings, its open or closed state and bonus,
 * the history stats, and up to two bet grids (MatchExcelView) built from the match's lottery
 * types. Each check change is posted as a QuizCheckFballEvent, and selections are read back from
 * MatchBetNewFragment.BetCache. Every grid bound is recorded in excelViews, so refreshBetViews can
 * reapply cached selections and recycleExcelViews can release grids that have scrolled away; both
 * rely on the tag each grid gets in bindMatch.
 */
package com.jaldavex.android.ui.quiz_new.adapter;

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
import com.jaldavex.android.common.utils.DateUtils;
import com.jaldavex.android.common.utils.NumberUtils;
import com.jaldavex.android.ui.quiz_new.excel.ExcelAdapter;
import com.jaldavex.android.ui.quiz_new.excel.MatchExcelView;
import com.jaldavex.android.ui.quiz_new.fragment.MatchBetNewFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuizFballListAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    /**
     * Grids currently bound, keyed first by the card's getMatchId and then by lottery-type id. It
     * is filled in bindMatch and emptied one match at a time by recycleExcelViews.
     */
    private HashMap<Integer, HashMap<Integer, MatchExcelView>> excelViews = new HashMap<>();

    /**
     * Type 14 rows are date headers and type 15 rows are matches; convertItem switches on the same
     * two values, so any other type binds nothing.
     */
    public QuizFballListAdapter(List<MultipleItem> mList) {
        super(mList);
        addItemType(14, R.layout.view_date);
        addItemType(15, R.layout.item_quiz_list_new);
    }

    /**
     * All three spans cover the whole string, so the leading separator space is also shrunk to
     * 60%, raised and coloured.
     */
    public SpannableString buildRankingSpan(String ranking) {
        String content = " " + ranking;
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new RelativeSizeSpan(0.60F), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new SuperscriptSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_spec)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Returns null for a date header row, whose data is a String; recycleExcelViews relies on the
     * exception that follows being caught.
     */
    public MatchListBean getMatchAt(int position) {
        MultipleItem data = getItem(position);
        return data != null && data.getData() instanceof MatchListBean ? (MatchListBean) data.getData() : null;
    }

    /**
     * Pushes the current BetCache selection for each recorded grid's match and lottery id into its
     * adapter, found through the tag set in bindMatch. An exception from one grid is swallowed so
     * the rest still refresh.
     */
    public void refreshBetViews() {
        for (HashMap<Integer, MatchExcelView> excelViewHashMap : excelViews.values()) {
            for (MatchExcelView matchExcelView : excelViewHashMap.values()) {
                try {
                    if (matchExcelView.getTag() instanceof MatchLotteryListBean) {
                        MatchLotteryListBean listBean = (MatchLotteryListBean) matchExcelView.getTag();
                        matchExcelView.getAdapter().setSelectedBets(MatchBetNewFragment.BetCache.getInstance().getLotteryBets(listBean.getMatchId(), listBean.getId()));
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    // releases the excel views of matches outside the visible range (with one item of margin)
    public void recycleExcelViews(int firstVisible, int lastVisible) {
        for (int i = 0; i < getItemCount(); i++) {
            try {
                // With firstVisible 5 and lastVisible 9, positions 4 to 10 are kept. A date header
                // outside that range makes getMatchAt return null, the call throws, and the catch
                // skips that position.
                if ((i < firstVisible - 1 || i > lastVisible + 1) && excelViews.containsKey(getMatchAt(i).getId())) {
                    for (MatchExcelView excelView : excelViews.get(getMatchAt(i).getId()).values()) {
                        // A grid whose holder was rebound to another match now shows that match, so it stays.
                        if (excelView.getTag() instanceof MatchLotteryListBean
                                && ((MatchLotteryListBean) excelView.getTag()).getMatchId() == getMatchAt(i).getId()) {
                            excelView.release();
                        }
                    }
                    // The entry is dropped whether or not each grid was released; a skipped grid
                    // is also held under the key of the match its holder now shows.
                    excelViews.remove(getMatchAt(i).getId());
                }
            } catch (Exception ignored) {
            }
        }
    }

    protected void convertItem(BaseViewHolder helper, MultipleItem item) {
        switch (item.getItemType()) {
            case 14:
                // The first setText is overwritten by the next line, which shows the yyyy-MM-dd
                // string as MM月dd日 followed by its weekday.
                String date = (String) item.getData();
                helper.setVisible(R.id.ll_date, true);
                helper.setText(R.id.tv_date, date);
                helper.setText(R.id.tv_date, DateUtils.convertDateFormat(date, "yyyy-MM-dd", "MM月dd日") + " " + DateUtils.formatWeekday(DateUtils.parseDate(date, "yyyy-MM-dd")));
                break;
            case 15:
                bindMatch(helper, (MatchListBean) item.getData());
                break;
        }
    }

    protected void bindMatch(final BaseViewHolder holder, final MatchListBean data) {
        TextView tvQuizIcon = holder.getView(R.id.iv_quiz_icon);
        // The icon view is reused across rows, so its text and drawable are cleared first;
        // otherwise an icon from the previous match would remain.
        tvQuizIcon.setText("");
        tvQuizIcon.setCompoundDrawables(null, null, null, null);
        // Closed matches are dimmed to half alpha with the closed icon. Open ones show the plus
        // icon and percent only when getIbonus is positive, e.g. 5 gives "5% ".
        if (!isMatchOpen(data)) {
            holder.setAlpha(R.id.ll_entertained_page, 0.5F);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_entertained);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvQuizIcon.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setAlpha(R.id.ll_entertained_page, 1);
            if (data.getIbonus() > 0) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_match_plus);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tvQuizIcon.setCompoundDrawables(drawable, null, null, null);
                tvQuizIcon.setText(String.format("%d%% ", data.getIbonus()));
            }
        }
        holder.setText(R.id.tv_quiz_match_side_left,
                new SpannableStringBuilder()
                        .append(data.getHomeName())
                        .append(buildRankingSpan(data.getHomeLeagueRanking())))
                .setText(R.id.tv_quiz_match_side_right,
                        new SpannableStringBuilder()
                                .append(data.getVisitName())
                                .append(buildRankingSpan(data.getVisitLeagueRanking())))
                .setText(R.id.tv_match_type, data.getTypeName())
                .setText(R.id.tv_match_round, data.getIssue());
        if (!TextUtils.isEmpty(data.getStartTime())) {
            holder.setText(R.id.tv_match_time, DateUtils.convertDateFormat(data.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        }
        holder.getView(R.id.ll_history).setVisibility(data.isShowHistory() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_history).setRotation(data.isShowHistory() ? 270 : 90);
        // Shows the cached selection count in red on two lines, or the default more-quiz string
        // when there is none; the check listener repeats this after each change.
        holder.setText(R.id.tv_quiz_more, MatchBetNewFragment.BetCache.getInstance().getMatchBets(data.getId()).size() > 0 ? Html.fromHtml(String.format("已选<br>%s项", "<font color='#C90E22'>" + MatchBetNewFragment.BetCache.getInstance().getMatchBets(data.getId()).size() + "</font>")) : mContext.getResources().getString(R.string.more_quiz));
        if (isMatchOpen(data)) {
            holder.addOnClickListener(R.id.iv_history).addOnClickListener(R.id.tv_more_detail);
        }
        // More than three types makes the button clickable and fewer than three dims it, so
        // exactly three gives a full-alpha button with no click.
        if (data.getLotteryTypeList().size() > 3) {
            holder.addOnClickListener(R.id.tv_quiz_more);
        }
        holder.setAlpha(R.id.tv_quiz_more, data.getLotteryTypeList().size() < 3 ? 0.5F : 1);
        // Pads the list to two cards, re-reading its size after each add. From empty it adds
        // concede 0 and then concede 1; from one entry it adds concede 0. The padding goes into
        // the bean's own list, so a rebind adds nothing.
        if (data.getLotteryTypeList().size() < 2) {
            for (int i = 0; i <= 2 - data.getLotteryTypeList().size(); i++) {
                MatchLotteryListBean additionalLottery = new MatchLotteryListBean();
                additionalLottery.setConcede(i > 0 ? 1 : i);
                data.getLotteryTypeList().add(additionalLottery);
            }
        }
        for (final MatchLotteryListBean betCard : data.getLotteryTypeList()) {
            MatchExcelView excelView;
            // Only indexes 0 and 1 are drawn, into excel_one and excel_two; indexOf returns the
            // first equal entry.
            if (data.getLotteryTypeList().indexOf(betCard) > 1) {
                break;
            }
            if (!excelViews.containsKey(betCard.getMatchId())) {
                HashMap<Integer, MatchExcelView> excelViewHashMap = new HashMap<>();
                excelViews.put(betCard.getMatchId(), excelViewHashMap);
            }
            List<MatchLotteryBean> betList = new ArrayList<>();
            for (MatchLotteryBean bean :
                    betCard.getLotteryTypeItemList()) {
                bean.setIsSinglable(betCard.getIsSinglable());
            }
            betList.addAll(betCard.getLotteryTypeItemList());
            // A blank bean carrying only the card's concede is placed first as the title row, so
            // the grid has one more row than there are bet items.
            MatchLotteryBean title = new MatchLotteryBean();
            title.setConcede(betCard.getConcede());
            betList.add(0, title);
            excelView = holder.getView(data.getLotteryTypeList().indexOf(betCard) == 0 ? R.id.excel_one : R.id.excel_two);
            // The holder may have shown another match, so the old adapter and views are cleared
            // first; the tag set next is what both refresh and recycle read.
            excelView.setAdapter(null);
            excelView.removeAllViews();
            excelView.setTag(betCard);
            // A closed match gets a null listener, so its cells report no changes; the adapter
            // starts with the cached selection for this card.
            excelView.setAdapter(new SimpleAdapter(betList).setCheckListener(!isMatchOpen(data) ? null : new ExcelAdapter.CheckListener<MatchLotteryBean>() {
                @Override
                public void onCheckChanged(boolean isIn, MatchLotteryBean lotteryBean, View cell, TextView[] cells, ExcelAdapter<MatchLotteryBean> adapter) {
                    // Posts the holder's current position and this adapter's hashCode, then reads
                    // the count for the label back from BetCache.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new QuizCheckFballEvent(holder.getPosition(), isIn, QuizFballListAdapter.this.hashCode(), lotteryBean, betCard, data));
                    holder.setText(R.id.tv_quiz_more, MatchBetNewFragment.BetCache.getInstance().getMatchBets(data.getId()).size() > 0 ? Html.fromHtml(String.format("已选<br>%s项", "<font color='#C90E22'>" + MatchBetNewFragment.BetCache.getInstance().getMatchBets(data.getId()).size() + "</font>")) : mContext.getResources().getString(R.string.more_quiz));
                }
            }).setSelectedBets(MatchBetNewFragment.BetCache.getInstance().getLotteryBets(betCard.getMatchId(), betCard.getId())));
            // A positive concede picks the win background; zero or negative uses the default.
            excelView.setBackgroundResource(betCard.getConcede() > 0 ? R.drawable.bg_quiz_type_win : R.drawable.bg_quiz_type_default);
            excelView.render();
            excelViews.get(betCard.getMatchId()).put(betCard.getId(), excelView);
        }
        MatchResultBean history = data.getStatistics();
        // Each part of the statistics is optional; a missing part leaves those views showing what
        // the holder last held.
        if (history != null) {
            MatchResultDetailBean historyMutual = history.getVs();
            if (historyMutual != null) {
                holder.setText(R.id.tv_history_record_number, "近" + historyMutual.getTotalNum() + "交战")
                        .setText(R.id.tv_history_record_home, "主队" + historyMutual.getWinNum() + "胜" + historyMutual.getTieNum() + "平" + historyMutual.getLostNum() + "负")
                        .setText(R.id.tv_average_rate_win, "胜" + NumberUtils.formatRate(historyMutual.getAvgWinRate()))
                        .setText(R.id.tv_average_rate_tie, "平" + NumberUtils.formatRate(historyMutual.getAvgTieRate()))
                        .setText(R.id.tv_average_rate_lose, "负" + NumberUtils.formatRate(historyMutual.getAvgLostRate()));
            }
            MatchResultDetailBean historyHome = history.getHome();
            if (historyHome != null) {
                holder.setText(R.id.tv_latest_record_home, "主队" + historyHome.getWinNum() + "胜" + historyHome.getTieNum() + "平" + historyHome.getLostNum() + "负");
            }
            MatchResultDetailBean historyVisit = history.getVisit();
            if (historyVisit != null) {
                holder.setText(R.id.tv_latest_record_visit, "客队" + historyVisit.getWinNum() + "胜" + historyVisit.getTieNum() + "平" + historyVisit.getLostNum() + "负");
            }
        }
    }

    /**
     * Only status 2 counts as closed; every other value is treated as open.
     */
    public boolean isMatchOpen(MatchListBean data) {
        return data.getLotteryStatus() != 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        convertItem(helper, item);
    }
}
