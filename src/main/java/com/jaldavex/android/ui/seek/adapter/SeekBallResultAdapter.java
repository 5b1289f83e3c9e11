/*
 * Binds football match rows for search results into the shared score list layout. Most of each row
 * depends on the numeric status, which is parsed from the bean's string status at every use. A
 * status that is not an integer makes Integer.parseInt throw NumberFormatException. The two
 * display flags set through setDisplayOptions also shape the row. Card, media and attention
 * visibilities must be set before the team-name width sums, because those sums read the
 * visibilities back.
 */
package com.jaldavex.android.ui.seek.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.match.seek.SeekBallResultBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.MatchStatusUtil;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.ui.score.util.MatchColorCache;
import com.jaldavex.android.widget.FontSizeSpan;

import java.util.List;

public class SeekBallResultAdapter extends BaseQuickAdapter<SeekBallResultBean.MatchsBean, BaseViewHolder> {
    /**
     * When true, team names of matches that MatchStatusUtil does not report as scheduled get a
     * bracketed ranking.
     */
    private boolean showRanking;
    /**
     * When false, the yellow and red card counters are always removed from layout.
     */
    private boolean showCards;

    public SeekBallResultAdapter(List<SeekBallResultBean.MatchsBean> data) {

        super(R.layout.item_score_list, data);
    }

    /**
     * Sets plain text when ranking is null or empty. Otherwise the ranking goes before the name on
     * the home side (left true) or after it on the away side, and is styled by a 9sp
     * AbsoluteSizeSpan plus a FontSizeSpan.
     */
    private void setTeamName(TextView tvHome, String name, String ranking, boolean left) {
        if (TextUtils.isEmpty(ranking)) {
            tvHome.setText(name);
        } else if (left) {
            // Both spans cover the ranking prefix, from 0 to ranking.length().
            SpannableString spannableString = new SpannableString(ranking + " " + name);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 9)), 0, ranking.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new FontSizeSpan(9, 0xFF999999), 0, ranking.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvHome.setText(spannableString);
        } else {
            SpannableString spannableString = new SpannableString(name + " " + ranking);
            // The end index uses ranking + " " + name, which has the same length as name + " " +
            // ranking, so the span reaches the end of the text. E.g. name "Ajax" and ranking "[3]"
            // give "Ajax [3]", with the span from 5 to 8.
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 9)), name.length() + 1, (ranking + " " + name).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new FontSizeSpan(9, 0xFF999999), name.length() + 1, (ranking + " " + name).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvHome.setText(spannableString);
        }
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, SeekBallResultBean.MatchsBean item) {
        bindItem(baseViewHolder, item);
    }

    protected void bindItem(BaseViewHolder holder, SeekBallResultBean.MatchsBean bean) {
        // Ongoing matches show the now_match string; any other status indexes match_statue_array,
        // so it must lie within that array. Status colors are chosen in order: ongoing gives
        // color_score_doing, status 1 gives color_score_dns, halftime gives color_score_doing, and
        // anything else gives color_score_done. Below, the half-time line is removed from layout
        // when status is 1 or 2. The corner line is only made invisible, keeping its space, when
        // status is 1.
        holder.setText(R.id.tv_match_type, bean.getTypeName())
                .setTextColor(R.id.tv_match_type, MatchColorCache.getInstance(mContext).getColor(bean.getTypeName()))
                .setText(R.id.tv_time, DateUtil.formatTime(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"))
                .setText(R.id.tv_match_status,
                        MatchStatusUtil.isOngoing(Integer.parseInt(bean.getStatus())) ? mContext.getResources().getString(R.string.now_match) : mContext.getResources().getStringArray(R.array.match_statue_array)[Integer.parseInt(bean.getStatus())])
                .setTextColor(R.id.tv_match_status,
                        ContextCompat.getColor(mContext,
                                MatchStatusUtil.isOngoing(Integer.parseInt(bean.getStatus())) ? R.color.color_score_doing : Integer.parseInt(bean.getStatus()) == 1 ? R.color.color_score_dns : MatchStatusUtil.isHalftime(Integer.parseInt(bean.getStatus())) ? R.color.color_score_doing : R.color.color_score_done));
        // 半场比分
        holder.setText(R.id.tv_half_result, RunxApplication.getInstance().getString(R.string.half) + bean.getHome().getHalfScore() + "-" + bean.getAway().getHalfScore())
                .setGone(R.id.tv_half_result, !(Integer.parseInt(bean.getStatus()) == 1 || Integer.parseInt(bean.getStatus()) == 2))
                .setText(R.id.tv_corner, RunxApplication.getInstance().getString(R.string.angle) + bean.getHome().getCornerKick() + "-" + bean.getAway().getCornerKick())
                .setVisible(R.id.tv_corner, !(Integer.parseInt(bean.getStatus()) == 1));
        // 队名
        holder.setText(R.id.tv_team_home_name, bean.getHome().getName());
        // Both plain names are replaced further down by setTeamName, which also trims them.
        holder.setText(R.id.tv_team_away_name, bean.getAway().getName());

        // A card counter shows only when status is not 1, its count is not zero and showCards is
        // true. E.g. status 3 with 2 yellows shows "2", while 0 yellows removes it. Scores are
        // made invisible when status is 1 or halftime. Score color is color_score_doing while
        // ongoing, color_score_done for status 8 and color_score_dns otherwise. The away side
        // below uses the same rules.
        holder.setGone(R.id.tv_team_home_yellow_card, !(Integer.parseInt(bean.getStatus()) == 1 || bean.getHome().getYellowCard() == 0 || !showCards))
                .setText(R.id.tv_team_home_yellow_card, String.valueOf(bean.getHome().getYellowCard()))
                .setGone(R.id.tv_team_home_red_card, !(Integer.parseInt(bean.getStatus()) == 1 || bean.getHome().getRedCard() == 0 || !showCards))
                .setText(R.id.tv_team_home_red_card, String.valueOf(bean.getHome().getRedCard()))
                .setText(R.id.tv_home_score, String.valueOf(bean.getHome().getScore()))
                .setVisible(R.id.tv_home_score, !(Integer.parseInt(bean.getStatus()) == 1 || MatchStatusUtil.isHalftime(Integer.parseInt(bean.getStatus()))))
                .setTextColor(R.id.tv_home_score, ContextCompat.getColor(mContext, MatchStatusUtil.isOngoing(Integer.parseInt(bean.getStatus())) ? R.color.color_score_doing : Integer.parseInt(bean.getStatus()) == 8 ? R.color.color_score_done : R.color.color_score_dns));
        holder.setGone(R.id.tv_team_away_yellow_card, !(Integer.parseInt(bean.getStatus()) == 1 || bean.getAway().getYellowCard() == 0 || !showCards))
                .setText(R.id.tv_team_away_yellow_card, String.valueOf(bean.getAway().getYellowCard()))
                .setGone(R.id.tv_team_away_red_card, !(Integer.parseInt(bean.getStatus()) == 1 || bean.getAway().getRedCard() == 0 || !showCards))
                .setText(R.id.tv_team_away_red_card, String.valueOf(bean.getAway().getRedCard()))
                .setText(R.id.tv_away_score, String.valueOf(bean.getAway().getScore()))
                .setVisible(R.id.tv_away_score, !(Integer.parseInt(bean.getStatus()) == 1 || MatchStatusUtil.isHalftime(Integer.parseInt(bean.getStatus()))))
                .setTextColor(R.id.tv_away_score, ContextCompat.getColor(mContext, MatchStatusUtil.isOngoing(Integer.parseInt(bean.getStatus())) ? R.color.color_score_doing : Integer.parseInt(bean.getStatus()) == 8 ? R.color.color_score_done : R.color.color_score_dns));
        LinearLayout llMedia = holder.getView(R.id.ll_media);
        TextView tvIntelligence = holder.getView(R.id.tv_intelligence);
        ImageView ivIntelligence = holder.getView(R.id.iv_video);
        // setVisible switches between VISIBLE and INVISIBLE, which the check below relies on.
        holder.setVisible(R.id.tv_intelligence, !(bean.getInformationNum() == 0))
                .setVisible(R.id.iv_video, !(bean.getLiveType() == 0))
                .setImageResource(R.id.iv_video, bean.getLiveType() == 2 ? R.drawable.runx_score_cartoon : R.drawable.runx_score_video);
        // The media column is removed only when both the information label and the video icon are
        // invisible, that is, zero information items and live type 0.
        if (tvIntelligence.getVisibility() == View.INVISIBLE && ivIntelligence.getVisibility() == View.INVISIBLE) {
            llMedia.setVisibility(View.GONE);
        } else {
            llMedia.setVisibility(View.VISIBLE);
        }

        TextView tvHomeRedCard = holder.getView(R.id.tv_team_home_red_card);
        TextView tvHomeYellowCard = holder.getView(R.id.tv_team_home_yellow_card);
        ImageView iv_attention = holder.getView(R.id.iv_attention);
        // The attention icon is always removed here, so the home width sum below always takes its
        // 15dp branch.
        holder.setGone(R.id.iv_attention, false);

        TextView tvHome = holder.getView(R.id.tv_team_home_name);
        // With showRanking on and home ranking 3, the home label becomes "[3] Name".
        setTeamName(tvHome, bean.getHome().getName().trim(), showRanking && !MatchStatusUtil.isScheduled(Integer.parseInt(bean.getStatus())) ? "[" + bean.getHome().getRanking() + "]" : null, true);

        // Each name gets half of the screen width minus 45dp, less 15 or 40dp, less each visible
        // card counter's width, less 4dp. E.g. 1080px wide at density 3: (1080 - 135) / 2 = 472,
        // minus 45 = 427, with no cards, minus 12 = 415px.
        int maxWidth = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 45.0f)) / 2 - DensityUtil.dp2px(mContext, iv_attention.getVisibility() == View.GONE ? 15 : 40) - (tvHomeRedCard.getVisibility() == View.GONE ? 0 : ScreenUtil.getViewWidth(tvHomeRedCard)) - (tvHomeYellowCard.getVisibility() == View.GONE ? 0 : ScreenUtil.getViewWidth(tvHomeYellowCard)) - DensityUtil.dp2px(mContext, 4.0f);
        tvHome.setMaxWidth(maxWidth);

        TextView tvAwayRedCard = holder.getView(R.id.tv_team_away_red_card);
        TextView tvAwayYellowCard = holder.getView(R.id.tv_team_away_yellow_card);
        TextView tvAway = holder.getView(R.id.tv_team_away_name);
        setTeamName(tvAway, bean.getAway().getName().trim(), showRanking && !MatchStatusUtil.isScheduled(Integer.parseInt(bean.getStatus())) ? "[" + bean.getAway().getRanking() + "]" : null, false);

        // On the away side, the 15 or 40dp choice follows the media column instead, taking 40dp
        // when it is visible.
        maxWidth = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 45.0f)) / 2 - DensityUtil.dp2px(mContext, llMedia.getVisibility() == View.GONE ? 15 : 40) - (tvAwayRedCard.getVisibility() == View.GONE ? 0 : ScreenUtil.getViewWidth(tvAwayRedCard)) - (tvAwayYellowCard.getVisibility() == View.GONE ? 0 : ScreenUtil.getViewWidth(tvAwayYellowCard)) - DensityUtil.dp2px(mContext, 4.0f);
        tvAway.setMaxWidth(maxWidth);
    }

    /**
     * Only stores the flags; rows change on their next bind, so the caller must refresh the list.
     */
    public void setDisplayOptions(boolean showRanking, boolean showCards) {
        this.showRanking = showRanking;
        this.showCards = showCards;
    }
}
