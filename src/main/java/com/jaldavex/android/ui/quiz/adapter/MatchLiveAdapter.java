/*
 * Turns a match's live events into timeline rows. bindLiveItem chooses one of two layouts from the
 * event type. Types 10, 26, 27, 11 and 12 become a status line in the time view. Every other type
 * shows an icon and a name on the home or visit side, with the minute. getIconResId finds icons by
 * name through reflection, and events with no player name fall back to team names from the match
 * given to setMatch.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MatchOutsBean;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.List;

/**
 * 比赛详情 比分直播
 */
public class MatchLiveAdapter extends BaseQuickAdapter<MatchOutsBean.LiveItem, BaseViewHolder> {
    /**
     * Read without a null check when an event at position 1 or 2 has an empty player name, so
     * setMatch has to be called before such rows are bound.
     */
    private MatchListBean match;

    public MatchLiveAdapter(List<MatchOutsBean.LiveItem> data) {
        super(R.layout.item_matchdetail_live, data);
    }

    // 按事件类型通过反射查找图标资源，找不到时使用通用图标
    private int getIconResId(String type) {
        int icon = R.drawable.icon_textlive_common;
        try {
            // The field is static, so the R.drawable instance passed to get plays no part in the
            // lookup. Type "-1" is looked up under the runx name.
            icon = (Integer) R.drawable.class.getField("icon_textlive_" + ("-1".equals(type) ? "runx" : type)).get(new R.drawable());
        } catch (Exception e) {
        }
        return icon;
    }


    @Override
    protected void convert(BaseViewHolder helper, MatchOutsBean.LiveItem item) {
        bindLiveItem(helper, item);
    }

    protected void bindLiveItem(BaseViewHolder helper, MatchOutsBean.LiveItem item) {
        if (item != null) {
            String type = MoneyFormatter.format(item.getType());
            TextView tvTime = helper.getView(R.id.time);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // Types 10, 26 and 27 each map to one fixed 13sp dark label, with no player name.
            if ("10".equals(type) || "26".equals(type) || "27".equals(type)) {
                SpannableString spannableString = new SpannableString("10".equals(type) ? "比赛开始" : "26".equals(type) ? "加时结束" : "点球结束");
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(mContext, 13f)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(spannableString);
            } else if ("11".equals(type) || "12".equals(type)) {
                // Types 11 and 12 print a fixed label followed by the player-name field in pink,
                // both at 13sp.
                SpannableString spannableString = new SpannableString("11".equals(type) ? "中场 " : "完场 ");
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(mContext, 13f)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(spannableString);
                spannableString = new SpannableString(MoneyFormatter.format(item.getPlayerName()));
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(mContext, 13f)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E03662")), 0, spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(spannableString);
            }
            // Status rows clear the home and visit views of a recycled holder and stop here.
            if (stringBuilder.length() > 0) {
                helper.setText(R.id.home_tv, "");
                helper.setText(R.id.visit_tv, "");
                ((TextView) helper.getView(R.id.home_tv)).setCompoundDrawables(null, null, null, null);
                ((TextView) helper.getView(R.id.visit_tv)).setCompoundDrawables(null, null, null, null);
                tvTime.setText(stringBuilder);
                return;
            }
            Drawable drawable = mContext.getResources().getDrawable(getIconResId(type));
            // setCompoundDrawables draws using the drawable's bounds, so they are set here to a
            // 20dp square. With empty bounds the icon would not show.
            drawable.setBounds(0, 0, DensityUtil.dpToPx(mContext, 20f), DensityUtil.dpToPx(mContext, 20f));
            TextView tvHome = helper.getView(R.id.home_tv);
            TextView tvVisit = helper.getView(R.id.visit_tv);
            // Both sides are cleared first because holders are reused, so only the side chosen
            // below shows text and an icon. A position other than 1 or 2 leaves both sides empty.
            tvHome.setText("");
            tvHome.setCompoundDrawables(null, null, null, null);
            tvVisit.setText("");
            tvVisit.setCompoundDrawables(null, null, null, null);
            if (item.getPosition() == 1) {
                tvHome.setText(TextUtils.isEmpty(item.getPlayerName()) ? match.getHomeName() : item.getPlayerName());
                // The icon goes to the right of the home name and to the left of the visit name.
                tvHome.setCompoundDrawables(null, null, drawable, null);
            } else if (item.getPosition() == 2) {
                tvVisit.setText(TextUtils.isEmpty(item.getPlayerName()) ? match.getAwayName() : item.getPlayerName());
                tvVisit.setCompoundDrawables(drawable, null, null, null);
            }
            // The minute gets an apostrophe appended, so 35 shows as 35'.
            helper.setText(R.id.time, item.getTime() + "'");
        }
    }

    public void setMatch(MatchListBean match) {
        this.match = match;
    }
}
