/*
 * Binds one match row of the quiz list: team names with league rankings, match type, round, start
 * time, a collapsible history panel, an odds selector, and head-to-head and recent-form
 * statistics. convert casts each item to MatchListBean and passes it to bindMatchView, which
 * writes each view from the bean so a recycled row keeps nothing from its previous match. Odds
 * taps are not handled here; they are posted on the default EventBus as a QuizCheckEvent with the
 * row position, and the checked state is read back from the bean on the next bind.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.eventbus.QuizCheckEvent;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchResultBean;
import com.jaldavex.android.bean.match.MatchResultDetailBean;
import com.jaldavex.android.common.utils.DateUtils;
import com.jaldavex.android.common.utils.NumberUtils;
import com.jaldavex.android.widget.QuizOddsView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The raw BaseQuickAdapter hands items in as Object, so every item in the data list must be a
 * MatchListBean or convert throws ClassCastException.
 */
public class QuizListAdapter extends BaseQuickAdapter {
    public QuizListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void bindMatchView(BaseViewHolder helper, final MatchListBean bean) {
        // The start time is parsed with the full date-time pattern and shown only as hours and
        // minutes.
        helper.setText(R.id.tv_quiz_match_side, "[" + bean.getHomeLeagueRanking() + "]" + bean.getName() + "["
                + bean.getVisitLeagueRanking() + "]")
                .setText(R.id.tv_match_type, bean.getTypeName())
                .setText(R.id.tv_match_round, bean.getIssue())
                .setText(R.id.tv_match_time,
                        DateUtils.formatDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        // Panel visibility and arrow rotation both follow isShowHistory, so toggling the flag and
        // rebinding keeps them in step; the arrow sits at 270 degrees when open and 90 when
        // closed.
        helper.getView(R.id.ll_history).setVisibility(bean.isShowHistory() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_history).setRotation(bean.isShowHistory() ? 270 : 90);
        // These are registered as child clicks, so taps on the three views reach the adapter's
        // item-child click listener, not code in this class.
        helper.addOnClickListener(R.id.iv_history)
                .addOnClickListener(R.id.tv_more_detail)
                .addOnClickListener(R.id.tv_quiz_more);
        QuizOddsView qovConcede = (QuizOddsView) helper.getView(R.id.qov_concede);
        //比赛是否已开赏
        if (bean.getLotteryStatus() == 2) {
            helper.setVisible(R.id.iv_entertained, true);
            helper.setAlpha(R.id.ll_entertained_page, 0.5f);
            qovConcede.setClickEnable(false);
        } else {
            helper.setVisible(R.id.iv_entertained, false);
            helper.setAlpha(R.id.ll_entertained_page, 1f);
            qovConcede.setClickEnable(true);
        }
        qovConcede.setViewInfo(bean);
        // A new listener is set on every bind; helper.getPosition() is read when the tap happens,
        // so the event carries the row's position at that moment.
        qovConcede.setOnItemClickQuizConcedeListen(new QuizOddsView.OnQuizConcedeListener() {

            @Override
            public void onConcedeClick(int typePosition, int position, int type, double odds, int matchId) {
                EventBus.getDefault().post(
                        new QuizCheckEvent(helper.getPosition(), typePosition, position, type, odds, matchId));
            }
        });
        // The selection lives in the bean, not the view, so it is cleared or reapplied on every
        // bind.
        if (!bean.isChecked()) {
            qovConcede.clearSelection();
        } else {
            qovConcede.selectPosition(bean.getCheckedPosition());
        }
        MatchResultBean result = bean.getStatistics();
        // Each part of the statistics is optional; its text views are cleared first so a null part
        // never shows text from a recycled row.
        helper.setText(R.id.tv_history_record_number, "")
                .setText(R.id.tv_history_record_home, "")
                .setText(R.id.tv_average_rate_win, "")
                .setText(R.id.tv_average_rate_tie, "")
                .setText(R.id.tv_average_rate_lose, "")
                .setText(R.id.tv_latest_record_home, "")
                .setText(R.id.tv_latest_record_visit, "");
        // Each of vs, home and visit is written only when present; for example, a vs part with 5
        // wins, 3 ties and 2 losses fills the home record as 主队5胜3平2负.
        if (result != null) {
            MatchResultDetailBean vsResult = result.getVs();
            if (vsResult != null) {
                helper.setText(R.id.tv_history_record_number, "近" + vsResult.getTotalNum() + "交战")
                        .setText(R.id.tv_history_record_home,
                                "主队" + vsResult.getWinNum() + "胜" + vsResult.getTieNum() + "平" + vsResult.getLostNum()
                                        + "负")
                        .setText(R.id.tv_average_rate_win, "胜" + NumberUtils.formatNumber(vsResult.getAvgWinRate()))
                        .setText(R.id.tv_average_rate_tie, "平" + NumberUtils.formatNumber(vsResult.getAvgTieRate()))
                        .setText(R.id.tv_average_rate_lose, "负" + NumberUtils.formatNumber(vsResult.getAvgLostRate()));
            }
            MatchResultDetailBean homeResult = result.getHome();
            if (homeResult != null) {
                helper.setText(R.id.tv_latest_record_home,
                        "主队" + homeResult.getWinNum() + "胜" + homeResult.getTieNum() + "平" + homeResult.getLostNum()
                                + "负");
            }
            MatchResultDetailBean visitResult = result.getVisit();
            if (visitResult != null) {
                helper.setText(R.id.tv_latest_record_visit,
                        "客队" + visitResult.getWinNum() + "胜" + visitResult.getTieNum() + "平" + visitResult.getLostNum()
                                + "负");
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMatchView(helper, (MatchListBean) item);
    }
}
