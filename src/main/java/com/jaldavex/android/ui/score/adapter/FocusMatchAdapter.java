/*
 * Binds a mixed list of date headers and match rows for the score screen. Items of type 15 show a
 * date string, and items of type 16 render a LiveBean.LiveVosBean as a full score row. convert
 * hands each MultipleItem to bindItem, which fills in scores, status, cards, corners, the follow
 * icon and the media icons. It then sizes both team names against the space left on each half of
 * the screen. The showRank and showCards flags, set through setShowOptions, are read on every
 * bind, so they change rows only when the list is rebound.
 */
package com.jaldavex.android.ui.score.adapter;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.live.LiveBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.MatchStatusUtil;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.common.util.DrawableUtils;
import com.jaldavex.android.ui.score.util.MatchColorCache;
import com.jaldavex.android.widget.FontSizeSpan;

import java.util.List;

public class FocusMatchAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Both flags are read in bindItem and start false. showRank adds each side's rank beside the
     * team name for matches that are not over, and showCards lets the red and yellow card counters
     * show.
     */
    private boolean showRank, showCards;

    public FocusMatchAdapter(List data) {
        super(data);
        // Type 15 is a date header and 16 a match row; bindItem switches on the same two codes, so
        // the MultipleItem entries must report one of them from getItemType.
        addItemType(15, R.layout.item_live_match_date);
        addItemType(16, R.layout.item_score_list);
    }

    /**
     * Shows a name with an optional rank in smaller grey text, with the rank first for home and
     * last for away; a null or empty rank shows the plain name. Example: home, rank "5", name
     * "Lions" gives "5 Lions" with the spans over indexes 0 to 1, while away gives "Lions 5" with
     * the spans from 6 to 7.
     */
    private void setTeamName(TextView tvName, String name, String rank, boolean isHome) {
        if (TextUtils.isEmpty(rank)) {
            tvName.setText(name);
        } else if (isHome) {
            SpannableString ss = new SpannableString(rank + " " + name);
            // Two spans cover the same rank range: AbsoluteSizeSpan sets 9 sp converted to pixels,
            // and FontSizeSpan is given 9 and a grey ARGB colour.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 9));
            ss.setSpan(sizeSpan, 0, rank.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            FontSizeSpan foregroundColorSpan = new FontSizeSpan(9, 0xff999999);
            ss.setSpan(foregroundColorSpan, 0, rank.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvName.setText(ss);
        } else {
            SpannableString ss = new SpannableString(name + " " + rank);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 9));
            // (rank + " " + name).length() equals the full text length because both orders hold
            // the same characters, so the span runs from just after the space to the end of the
            // rank.
            ss.setSpan(sizeSpan, name.length() + 1, (rank + " " + name).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            FontSizeSpan foregroundColorSpan = new FontSizeSpan(9, 0xff999999);
            ss.setSpan(foregroundColorSpan, name.length() + 1, (rank + " " + name).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvName.setText(ss);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object o) {
        // Every item is cast to MultipleItem, so data of any other class throws ClassCastException
        // here.
        bindItem(helper, (MultipleItem) o);
    }

    protected void bindItem(BaseViewHolder helper, final MultipleItem item) {
        switch (item.getItemType()) {
            case 15: {
                // Header data must be a String for this cast.
                helper.setText(R.id.tv_date, (String) item.getData());
                break;
            }
            case 16: {
                final LiveBean.LiveVosBean liveVosBean = (LiveBean.LiveVosBean) item.getData();
                // A row with no bean returns before any view is set, so it keeps whatever the
                // recycled view showed last.
                if (liveVosBean == null) return;
                TextView tvTeamHome = helper.getView(R.id.tv_team_home_name);
                TextView tvTeamAway = helper.getView(R.id.tv_team_away_name);
                helper.setText(R.id.tv_match_type, liveVosBean.getTypeName());
                // The competition colour comes from MatchColorCache keyed by type name, so rows
                // with the same name share a colour.
                helper.setTextColor(R.id.tv_match_type, MatchColorCache.getInstance(mContext).getColor(liveVosBean.getTypeName()));
                // Only the time of day is kept; a start time whose time part is 19:45:00 shows as
                // 19:45.
                helper.setText(R.id.tv_time, DateUtil.formatDate(liveVosBean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                helper.setText(R.id.tv_home_score, String.valueOf(liveVosBean.getHomeScore()));
                // setVisible hides with INVISIBLE, so the score keeps its space for matches that
                // are not started or are in an abnormal status according to MatchStatusUtil.
                helper.setVisible(R.id.tv_home_score, !MatchStatusUtil.isNotStarted(liveVosBean.getStatus()) && !MatchStatusUtil.isAbnormal(liveVosBean.getStatus()));
                // Status 8 takes the done colour, status 1 the not-started colour and any other
                // status the in-progress colour; the same choice repeats for the away score, the
                // vs text and the status text.
                helper.setTextColor(R.id.tv_home_score, ContextCompat.getColor(mContext,
                        liveVosBean.getStatus() == 8 ? R.color.color_score_done : liveVosBean.getStatus() == 1 ? R.color.color_score_dns : R.color.color_score_doing));
                helper.setText(R.id.tv_away_score, String.valueOf(liveVosBean.getVisitScore()));
                helper.setVisible(R.id.tv_away_score, !MatchStatusUtil.isNotStarted(liveVosBean.getStatus()) && !MatchStatusUtil.isAbnormal(liveVosBean.getStatus()));
                helper.setTextColor(R.id.tv_away_score, ContextCompat.getColor(mContext,
                        liveVosBean.getStatus() == 8 ? R.color.color_score_done : liveVosBean.getStatus() == 1 ? R.color.color_score_dns : R.color.color_score_doing));
                helper.setTextColor(R.id.tv_vs, ContextCompat.getColor(mContext,
                        liveVosBean.getStatus() == 8 ? R.color.color_score_done : liveVosBean.getStatus() == 1 ? R.color.color_score_dns : R.color.color_score_doing));
                // Not-started statuses show "未" and status 8 shows "完". Every other status indexes
                // match_statue_array by its numeric value, so that array needs an entry at each
                // such index.
                helper.setText(R.id.tv_match_status, MatchStatusUtil.isNotStarted(liveVosBean.getStatus()) ? "未"
                        : liveVosBean.getStatus() == 8 ? "完" : mContext.getResources().getStringArray(R.array.match_statue_array)[liveVosBean.getStatus()]);
                helper.setTextColor(R.id.tv_match_status, ContextCompat.getColor(mContext,
                        liveVosBean.getStatus() == 8 ? R.color.color_score_done : liveVosBean.getStatus() == 1 ? R.color.color_score_dns : R.color.color_score_doing));
                // The half-time score is hidden before the start and while the status is 2.
                helper.setVisible(R.id.tv_half_result, !MatchStatusUtil.isNotStarted(liveVosBean.getStatus()) && liveVosBean.getStatus() != 2);
                helper.setText(R.id.tv_half_result, "半 " + liveVosBean.getHalfHomeScore() + "-" + liveVosBean.getHalfVisitScore());
                // Card counters use setGone, so a hidden counter takes no space, and the width
                // math below tests for that GONE state. A counter shows only for a started match
                // with a non-zero count while showCards is on.
                helper.setGone(R.id.tv_team_home_red_card, MatchStatusUtil.isStarted(liveVosBean.getStatus()) && liveVosBean.getHomeRed() != 0
                        && showCards);
                helper.setText(R.id.tv_team_home_red_card, String.valueOf(liveVosBean.getHomeRed()));
                helper.setGone(R.id.tv_team_home_yellow_card, MatchStatusUtil.isStarted(liveVosBean.getStatus()) && liveVosBean.getHomeYellow() != 0
                        && showCards);
                helper.setText(R.id.tv_team_home_yellow_card, String.valueOf(liveVosBean.getHomeYellow()));
                helper.setGone(R.id.tv_team_away_red_card, MatchStatusUtil.isStarted(liveVosBean.getStatus()) && liveVosBean.getVisitRed() != 0
                        && showCards);
                helper.setText(R.id.tv_team_away_red_card, String.valueOf(liveVosBean.getVisitRed()));
                helper.setGone(R.id.tv_team_away_yellow_card, MatchStatusUtil.isStarted(liveVosBean.getStatus()) && liveVosBean.getVisitYellow() != 0
                        && showCards);
                helper.setText(R.id.tv_team_away_yellow_card, String.valueOf(liveVosBean.getVisitYellow()));
                // isFocus 0 shows the unfollowed image and any other value the followed one.
                // addOnClickListener below sends taps on this icon to the adapter's child-click
                // listener.
                helper.setImageResource(R.id.iv_attention, liveVosBean.getIsFocus() == 0 ? R.drawable.runx_score_unattention
                        : R.drawable.runx_score_attentioned);
                helper.setText(R.id.tv_corner, "角 " + liveVosBean.getHomeCorner() + "-" + liveVosBean.getVisitCorner());
                helper.setVisible(R.id.tv_corner, !MatchStatusUtil.isNotStarted(liveVosBean.getStatus()));
                helper.addOnClickListener(R.id.iv_attention);
                final LinearLayout llMedia = helper.getView(R.id.ll_media);
                final TextView tvIntelligence = helper.getView(R.id.tv_intelligence);
                final ImageView ivVideo = helper.getView(R.id.iv_video);
                // The intelligence text and the video icon both hide once the match is over. The
                // video icon shows for live video or animation, using the video image when
                // liveType is 1 and the cartoon image otherwise.
                helper.setVisible(R.id.tv_intelligence, !MatchStatusUtil.isOver(liveVosBean.getStatus()) && liveVosBean.getInformationNum() != 0);
                helper.setVisible(R.id.iv_video, (liveVosBean.getLiveType() == 1 || liveVosBean.getLiveAnimation() == 1)
                        && !MatchStatusUtil.isOver(liveVosBean.getStatus()));
                helper.setImageResource(R.id.iv_video, liveVosBean.getLiveType() == 1 ? R.drawable.runx_score_video : R.drawable.runx_score_cartoon);
                // This must run after the two setVisible calls above, which hide with INVISIBLE.
                // When both icons are hidden, the whole media container goes GONE so the row keeps
                // no empty space.
                if (tvIntelligence.getVisibility() == View.INVISIBLE && ivVideo.getVisibility() == View.INVISIBLE) {
                    llMedia.setVisibility(View.GONE);
                } else {
                    llMedia.setVisibility(View.VISIBLE);
                }
                // Team name width: half the screen minus the side icons and the visible card counters
                final TextView tvTeamHomeRedCard = helper.getView(R.id.tv_team_home_red_card);
                final TextView tvTeamHomeYellowCard = helper.getView(R.id.tv_team_home_yellow_card);
                ImageView ivAttention = helper.getView(R.id.iv_attention);
                // The rank is passed only while showRank is on and the match is not over;
                // otherwise null makes setTeamName show the plain name.
                setTeamName(tvTeamHome, liveVosBean.getHomeName(), showRank && !MatchStatusUtil.isOver(liveVosBean.getStatus()) ? liveVosBean.getHomeRank() : null, true);
                // Must follow the setGone calls so the card visibility is current. Example: a 1080
                // px screen at density 3 makes 45 dp 135 px, so (1080 − 135) / 2 = 472 with
                // integer division. With the follow icon not GONE, subtract 40 dp (120 px) to get
                // 352, then the width of each visible counter; a 30 px red card leaves 322.
                int maxWidthHome = ((ScreenUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 45))
                        / 2) - DensityUtil.dp2px(mContext,
                        ivAttention.getVisibility() == View.GONE ? 15 : 40) - (tvTeamHomeRedCard.getVisibility() == View.GONE ? 0 : ScreenUtil.getViewWidth(tvTeamHomeRedCard))
                        - (tvTeamHomeYellowCard.getVisibility() == View.GONE ? 0 : ScreenUtil.getViewWidth(tvTeamHomeYellowCard));
                tvTeamHome.setMaxWidth(maxWidthHome);
                final TextView tvTeamAwayRedCard = helper.getView(R.id.tv_team_away_red_card);
                final TextView tvTeamAwayYellowCard = helper.getView(R.id.tv_team_away_yellow_card);
                setTeamName(tvTeamAway, liveVosBean.getVisitName(), showRank && !MatchStatusUtil.isOver(liveVosBean.getStatus()) ? liveVosBean.getAwayRank(): null, false);
                // The away side subtracts 15 dp when the media container is GONE and 40 dp
                // otherwise, then subtracts its own visible card counters.
                int maxWidthAway = ((ScreenUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 45))
                        / 2) - DensityUtil.dp2px(mContext,
                        llMedia.getVisibility() == View.GONE ? 15 : 40) - (tvTeamAwayRedCard.getVisibility() == View.GONE ? 0 : ScreenUtil.getViewWidth(tvTeamAwayRedCard))
                        - (tvTeamAwayYellowCard.getVisibility() == View.GONE ? 0 : ScreenUtil.getViewWidth(tvTeamAwayYellowCard));
                tvTeamAway.setMaxWidth(maxWidthAway);
                // If either name is too wide for its limit, both names drop to 13 sp; otherwise
                // both use 14 sp, so the two sides always share one size. The else branch also
                // resets a recycled view that an earlier row had shrunk.
                if (DrawableUtils.isTextTooWide(mContext, tvTeamHome, maxWidthHome)
                        || DrawableUtils.isTextTooWide(mContext, tvTeamAway, maxWidthAway)) {
                    tvTeamHome.setTextSize(13);
                    tvTeamAway.setTextSize(13);
                } else {
                    tvTeamHome.setTextSize(14);
                    tvTeamAway.setTextSize(14);
                }
                break;
            }
        }
    }

    /**
     * Only stores the flags; existing rows pick them up after the caller triggers a refresh such
     * as notifyDataSetChanged.
     */
    public void setShowOptions(boolean showRank, boolean showCards) {
        this.showRank = showRank;
        this.showCards = showCards;
    }
}
