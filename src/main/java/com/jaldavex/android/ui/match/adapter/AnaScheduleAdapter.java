/*
 * Binds the mixed rows of a match-analysis schedule list. A type-0 header row shows a team name
 * and logo, a type-1 row shows one match, and a type-3 row inflates a separator layout and binds
 * nothing. setTeams supplies the header teams and the id of the match being viewed. It must run
 * before any type-1 row is bound, because currentMatchId is dereferenced with equals(). Rows whose
 * match id equals currentMatchId get a highlight background, the change text colour and a fixed
 * label in place of the interval.
 */
package com.jaldavex.android.ui.match.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.analysis.MatchBean;
import com.jaldavex.android.bean.match.analysis.ScoreBean;
import com.jaldavex.android.bean.match.analysis.TeamBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.DateUtil;

import java.util.List;

public class AnaScheduleAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    private TeamBean homeTeam;
    private TeamBean awayTeam;
    /**
     * Id of the match being viewed, compared with each row's match id. It stays null until
     * setTeams runs, and binding a type-1 row while it is null throws NullPointerException.
     */
    private String currentMatchId;

    public AnaScheduleAdapter(List<MultipleItem> data) {
        super(data);

        // Item type picks the layout: 0 is a header, 3 is a separator and 1 is match content.
        // convert has no case for 3, so that layout is shown exactly as inflated.
        addItemType(0, R.layout.item_match_analysis_schedule_header);
        addItemType(3, R.layout.item_match_analysis_schedule_line);
        addItemType(1, R.layout.item_match_analysis_schedule_content);

    }

    /**
     * Returns the highlight colour only when matchId equals currentMatchId, and the normal match
     * colour otherwise. A null matchId gives the normal colour because equals(null) is false.
     */
    public int colorForMatch(String matchId) {
        if (currentMatchId.equals(matchId)) {
            return ContextCompat.getColor(mContext, R.color.color_content_change);
        }
        return ContextCompat.getColor(mContext, R.color.color_match_com);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultipleItem multipleItem) {
        switch (multipleItem.getItemType()) {
            case 0:
                // The home team goes only to the header at adapter position 0, and every other
                // header shows the away team. For example, headers at positions 0 and 6 show home
                // and then away.
                if (baseViewHolder.getPosition() == 0) {
                    if (homeTeam != null) {
                        baseViewHolder.setText(R.id.tv_team_name, homeTeam.getName());
                        ImageLoader.loadImage(mContext, homeTeam.getLogo(), (ImageView) baseViewHolder.getView(R.id.iv_team_logo));
                    }
                } else {
                    if (awayTeam != null) {
                        baseViewHolder.setText(R.id.tv_team_name, awayTeam.getName());
                        ImageLoader.loadImage(mContext, awayTeam.getLogo(), (ImageView) baseViewHolder.getView(R.id.iv_team_logo));
                    }
                }
                break;
            case 1:
                // The cast assumes type-1 items carry a MatchBean, and any other payload throws
                // ClassCastException. Null data binds nothing, so the recycled views keep their
                // earlier contents.
                MatchBean matchBean = (MatchBean) multipleItem.getData();
                if (matchBean != null) {
                    // Background and text colour are both decided by the same currentMatchId
                    // comparison, so the whole current-match row is restyled together.
                    baseViewHolder.setBackgroundColor(R.id.ll_content, ContextCompat.getColor(mContext, currentMatchId.equals(matchBean.getMatchId()) ? R.color.color_match_this : R.color.background));
                    // The start time must arrive as "yyyy-MM-dd HH:mm:ss". It is rewritten to the
                    // shorter "yy/MM/dd" form with two-digit year, month and day.
                    baseViewHolder.setText(R.id.tv_start_time, DateUtil.convertFormat(matchBean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yy/MM/dd")).setTextColor(R.id.tv_start_time, colorForMatch(matchBean.getMatchId()));
                    baseViewHolder.setText(R.id.tv_match_name, matchBean.getTypeName()).setTextColor(R.id.tv_match_name, colorForMatch(matchBean.getMatchId()));
                    // The current match shows the fixed label "本场" instead of its interval text.
                    baseViewHolder.setText(R.id.tv_intervals, currentMatchId.equals(matchBean.getMatchId()) ? "本场" : matchBean.getIntervals()).setTextColor(R.id.tv_intervals, colorForMatch(matchBean.getMatchId()));

                    TeamBean home = matchBean.getHome();
                    // A null home or away team leaves that name view untouched.
                    if (home != null) {
                        baseViewHolder.setText(R.id.tv_home_name, home.getName()).setTextColor(R.id.tv_home_name, colorForMatch(matchBean.getMatchId()));
                    }
                    if (matchBean.getAway() != null) {
                        baseViewHolder.setText(R.id.tv_away_name, matchBean.getAway().getName()).setTextColor(R.id.tv_away_name, colorForMatch(matchBean.getMatchId()));
                    }
                    ScoreBean fullScore = matchBean.getFullScore();
                    // The score is shown as home, a hyphen, then away: home 2 and away 1 give
                    // "2-1". A match without a full score shows "vs".
                    if (fullScore != null) {
                        baseViewHolder.setText(R.id.tv_vs, fullScore.getHome() + "-" + matchBean.getFullScore().getAway()).setTextColor(R.id.tv_vs, colorForMatch(matchBean.getMatchId()));
                    } else {
                        baseViewHolder.setText(R.id.tv_vs, "vs").setTextColor(R.id.tv_vs, colorForMatch(matchBean.getMatchId()));
                    }

                    break;
                }
        }
    }

    /**
     * Only stores the values and does not refresh the list. Rows already bound keep their old
     * header and highlight until the adapter rebinds them.
     */
    public void setTeams(TeamBean home, TeamBean away, String currentMatchId) {
        this.homeTeam = home;
        this.awayTeam = away;
        this.currentMatchId = currentMatchId;
    }
}
