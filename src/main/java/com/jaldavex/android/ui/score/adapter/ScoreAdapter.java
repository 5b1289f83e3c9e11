/*
 * Renders a score list with two kinds of rows: status header rows (type 19), whose text and colour
 * come from two resource arrays at the item's integer index, and match rows (type 20), bound from
 * a ScoreMatchBean. In match rows, getMatchState() (0, 1 or 2) and the status code together decide
 * colours and which score, card, half-time, corner, media and attention views appear. The rank and
 * card flags set through setDisplayFlags are read on every bind. Team-name widths are computed
 * only after the badges, attention icon and media container have had their visibility set.
 */
package com.jaldavex.android.ui.score.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.score.ScoreMatchBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.MatchStatusUtil;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.ui.score.util.MatchColorCache;
import com.jaldavex.android.widget.FontSizeSpan;

import java.util.List;

public class ScoreAdapter extends BaseMultiItemQuickAdapter {

    /**
     * When true, and the match is not scheduled per MatchStatusUtil, team names carry the rank
     * text through setNameText; false until setDisplayFlags is called.
     */
    private boolean showRank;
    /**
     * Gates the yellow and red card badges on both sides, on top of the match-state and
     * non-zero-count checks.
     */
    private boolean showCards;
    /**
     * Binds each item type to its layout, so items must be MultipleItem instances of type 19 or
     * 20; bindItem does nothing for any other type.
     */
    public ScoreAdapter(List data) {
        super(data);
        addItemType(19, R.layout.item_score_match_state);
        addItemType(20, R.layout.item_score_list);
    }


    /**
     * Null or empty rank gives the plain name. Otherwise the rank is joined to the name with a
     * space and only the rank part gets the 9sp grey spans. For example, rank "[3]" and name
     * "Ajax" give "[3] Ajax" with spans over 0..3 on the left side, and "Ajax [3]" with spans over
     * 5..8 on the right.
     */
    private void setNameText(TextView name,String homeName,String rank,boolean isLeft){
        if(TextUtils.isEmpty(rank)){
            name.setText(homeName);
        }else{
            if(isLeft){
                SpannableString ss = new SpannableString(rank+" "+homeName);
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(mContext,9)), 0, rank.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new FontSizeSpan(9, 0xff999999), 0, rank.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                name.setText(ss);
            }else{
                SpannableString ss = new SpannableString(homeName+" "+rank);
                // The end index (rank+" "+homeName).length() equals the full length of homeName+"
                // "+rank, so the span runs to the end of the text.
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(mContext,9)), homeName.length()+1, (rank+" "+homeName).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new FontSizeSpan(9, 0xff999999), homeName.length()+1, (rank+" "+homeName).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                name.setText(ss);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a MultipleItem, or this cast throws ClassCastException.
        bindItem(helper, (MultipleItem) item);
    }

    protected void bindItem(BaseViewHolder helper, MultipleItem multipleItem) {
        switch (multipleItem.getItemType()) {
            case 19:
                // The same index is used for both the names array and the colours array, so it
                // must be in range for both.
                int index = (int) multipleItem.getData();
                helper.setText(R.id.tv_match_state, mContext.getResources().getStringArray(R.array.score_statue_names)[index]);
                helper.setTextColor(R.id.tv_match_state, mContext.getResources().getIntArray(R.array.score_statue_colors)[index]);
                break;
            case 20:
                ScoreMatchBean bean = (ScoreMatchBean) (multipleItem.getData());

                // A null bean leaves this row's views untouched.
                if (bean != null) {
                    final int doingColor = R.color.color_score_doing;
                    final int doneColor = R.color.color_score_done;
                    // The attention icon is shown only when matchState is 2, filled when isFocus
                    // is 1. Its click is registered so it reaches the adapter's child-click
                    // listener rather than the row click.
                    helper.setGone(R.id.iv_attention, bean.getMatchState() != 2)
                            .setImageResource(R.id.iv_attention, bean.getIsFocus() == 1 ? R.drawable.runx_score_attentioned : R.drawable.runx_score_unattention)
                            .addOnClickListener(R.id.iv_attention);
                    
                    // 联赛名称
                    helper.setText(R.id.tv_match_type, bean.getTypeName())
                            .setTextColor(R.id.tv_match_type, MatchColorCache.getInstance(mContext).getColor(bean.getTypeName()));
                    
                    // 比赛时间
                    helper.setText(R.id.tv_time, DateUtil.formatDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                    
                    // 比赛状态
                    String catalog = MatchStatusUtil.isTeeTime(bean.getStatus()) ? String.valueOf(bean.getTeeTime())
                            : mContext.getResources().getStringArray(R.array.match_statue_array)[bean.getStatus()];
                    // Status colour: state 0 uses the doing colour, state 1 the dns colour, and
                    // any other state uses doing while the status is in progress and done after
                    // that. The vs label uses the three-way mapping 0→doing, 2→done, else dns.
                    helper.setText(R.id.tv_match_status, catalog)
                            .setTextColor(
                                    R.id.tv_match_status,
                                    ContextCompat.getColor(
                                            mContext,
                                            bean.getMatchState() == 0 ? doingColor
                                                    : bean.getMatchState() == 1 ? R.color.color_score_dns
                                                    : MatchStatusUtil.isInProgress(bean.getStatus()) ? R.color.color_score_doing
                                                    : R.color.color_score_done))
                            .setTextColor(R.id.tv_vs, ContextCompat.getColor(mContext, bean.getMatchState() == 0 ? doingColor : bean.getMatchState() == 2 ? doneColor : R.color.color_score_dns));
                    
                    // 上半场比分
                    helper.setText(R.id.tv_half_result, RunxApplication.getInstance().getString(R.string.half) + bean.getHalfHomeScore()+"-" +bean.getHalfVisitScore())
                            .setGone(R.id.tv_half_result,bean.getMatchState()!=1 && bean.getStatus()!=2);
                    
                    // 角球
                    helper.setText(R.id.tv_corner, RunxApplication.getInstance().getString(R.string.angle)+bean.getHomeCorner()+"-" +bean.getVisitCorner())
                            .setVisible(R.id.tv_corner,bean.getMatchState()!=1);

                    // A home card badge appears only when matchState is not 1, its count is
                    // non-zero and showCards is set. The score is hidden with setVisible, keeping
                    // its space, for state 1 or an in-progress status.
                    helper.setGone(R.id.tv_team_home_yellow_card, bean.getMatchState()!=1 && bean.getHomeYellow()!=0 && showCards)
                            .setText(R.id.tv_team_home_yellow_card,bean.getHomeYellow()+"")
                            .setGone(R.id.tv_team_home_red_card,bean.getMatchState()!=1 && bean.getHomeRed()!=0 && showCards)
                            .setText(R.id.tv_team_home_red_card,bean.getHomeRed()+"")
                            .setText(R.id.tv_home_score, String.valueOf(bean.getHomeScore()))
                            .setVisible(R.id.tv_home_score, bean.getMatchState()!=1 && !MatchStatusUtil.isInProgress(bean.getStatus()))
                            .setTextColor(R.id.tv_home_score, ContextCompat.getColor(mContext,bean.getMatchState() == 0 ? doingColor : bean.getMatchState() == 2 ? doneColor : R.color.color_score_dns));

                    // The away side repeats the home rules with the visit counts and score, so the
                    // two sides stay symmetric.
                    helper.setGone(R.id.tv_team_away_yellow_card,bean.getMatchState()!=1 && bean.getVisitYellow()!=0 && showCards)
                            .setText(R.id.tv_team_away_yellow_card,bean.getVisitYellow()+"")
                            .setGone(R.id.tv_team_away_red_card,bean.getMatchState()!=1 && bean.getVisitRed()!=0 && showCards)
                            .setText(R.id.tv_team_away_red_card,bean.getVisitRed()+"")
                            .setText(R.id.tv_away_score, String.valueOf(bean.getVisitScore()))
                            .setVisible(R.id.tv_away_score, bean.getMatchState()!=1 && !MatchStatusUtil.isInProgress(bean.getStatus()))
                            .setTextColor(
                                    R.id.tv_away_score,
                                    ContextCompat.getColor(
                                            mContext,
                                            bean.getMatchState() == 0 ? doingColor : bean.getMatchState() == 2 ? doneColor : R.color.color_score_dns));

                    // 情报,动画,视频字段处理
                    LinearLayout ll_media = helper.getView(R.id.ll_media);
                    // These views are fetched so their visibility can be read after the setVisible
                    // calls below.
                    TextView tv_intelligence = helper.getView(R.id.tv_intelligence);
                    ImageView iv_video = helper.getView(R.id.iv_video);
                    // Intelligence needs a non-zero information count. The media icon needs
                    // liveType or liveAnimation equal to 1. Both are hidden for state 2, and
                    // liveType 1 picks the video image over the cartoon one.
                    helper.setVisible(R.id.tv_intelligence,bean.getInformationNum() !=0  && bean.getMatchState() != 2)
                            .setVisible(R.id.iv_video,(bean.getLiveType() ==1 || bean.getLiveAnimation() ==1 ) && bean.getMatchState() != 2)
                            .setImageResource(R.id.iv_video,bean.getLiveType() ==1?R.drawable.runx_score_video:R.drawable.runx_score_cartoon);
                    
                    // setVisible hides with INVISIBLE, not GONE, so both views being INVISIBLE
                    // means nothing is shown and the whole container collapses to GONE.
                    if(tv_intelligence.getVisibility() == View.INVISIBLE && iv_video.getVisibility() == View.INVISIBLE){
                        ll_media.setVisibility(View.GONE);
                    }else{
                        ll_media.setVisibility(View.VISIBLE);
                    }
                    
                    // 防止名字超宽逻辑 左侧
                    TextView home_red = helper.getView(R.id.tv_team_home_red_card);
                    TextView home_yellow = helper.getView(R.id.tv_team_home_yellow_card);
                    ImageView attention = helper.getView(R.id.iv_attention);
                    TextView homeName = helper.getView(R.id.tv_team_home_name);
                    // Null rank, from showRank being off or a scheduled status, makes setNameText
                    // show the trimmed name alone.
                    setNameText(homeName,bean.getHomeName().trim(),showRank && !MatchStatusUtil.isScheduled(bean.getStatus())?bean.getHomeRank():null,true);
                    // Each name gets half the screen minus 45dp, less 15dp or 40dp depending on
                    // the attention icon, less any visible badge widths, less 4dp. For a 1080px
                    // screen at density 3 with the icon shown and no badges: (1080-135)/2 = 472,
                    // 472-120 = 352, 352-12 = 340px.
                    homeName.setMaxWidth(
                            (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(mContext, 45)) / 2
                                    - DensityUtil.dpToPx(mContext,(attention.getVisibility() == View.GONE)?15:40)
                                    - (home_red.getVisibility() == View.GONE?0:ScreenUtil.getViewWidth(home_red))
                                    - (home_yellow.getVisibility() == View.GONE?0:ScreenUtil.getViewWidth(home_yellow))
                                    - DensityUtil.dpToPx(mContext,4)
                    );
                    
                    //右侧
                    TextView away_red = helper.getView(R.id.tv_team_away_red_card);
                    TextView away_yellow = helper.getView(R.id.tv_team_away_yellow_card);
                    TextView away_name = helper.getView(R.id.tv_team_away_name);
                    // The away name reserves its 15dp or 40dp gap by ll_media's visibility, so
                    // this must run after the container was shown or collapsed above.
                    setNameText(away_name,bean.getVisitName().trim(),showRank && !MatchStatusUtil.isScheduled(bean.getStatus())?bean.getAwayRank():null,false);
                    // Same arithmetic as the home side; badge widths count only when the badge is
                    // not GONE.
                    away_name.setMaxWidth(
                            (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(mContext, 45)) / 2
                                    - DensityUtil.dpToPx(mContext,(ll_media.getVisibility() == View.GONE)?15:40)
                                    - (away_red.getVisibility() == View.GONE?0:ScreenUtil.getViewWidth(away_red))
                                    - (away_yellow.getVisibility() == View.GONE?0:ScreenUtil.getViewWidth(away_yellow))
                                    - DensityUtil.dpToPx(mContext,4)
                    );
                    
                    // 轮次
                    TextView issue = helper.getView(R.id.tv_issue);
                    issue.setText(bean.getIssue());
                    // An empty or null issue hides the round label entirely instead of leaving a
                    // blank line.
                    issue.setVisibility(TextUtils.isEmpty(bean.getIssue()) ? View.GONE : View.VISIBLE);
                    // A visible attention icon shares the column, so the issue label gets 1dp of
                    // top padding; otherwise it gets 6dp.
                    if (attention.getVisibility() == View.VISIBLE) {
                        issue.setPadding(0, DensityUtil.dpToPx(mContext,1), 0, 0);
                    } else {
                        issue.setPadding(0, DensityUtil.dpToPx(mContext,6), 0, 0);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only stores the flags; rows already on screen change only when they are bound again, e.g.
     * after a notify call.
     */
    public void setDisplayFlags(boolean showRank, boolean showCards) {
        this.showRank = showRank;
        this.showCards = showCards;
    }
}
