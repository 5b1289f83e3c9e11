/*
 * Binds half-time/full-time statistics rows. One type-0 header built from an AnaHalfFullBean shows
 * team logos, team names and home/away match counts. Each type-1 row built from a HalfFullGainBean
 * shows four counts and a gain label. When four thresholds are set, each count is drawn in an
 * accent colour if it reaches its threshold and in dark grey if it does not. setTeams and
 * setThresholds only store state that the next bind reads.
 */
package com.jaldavex.android.ui.match.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.analysis.AnaHalfFullBean;
import com.jaldavex.android.bean.match.analysis.HalfFullGainBean;
import com.jaldavex.android.bean.match.analysis.PackBean;
import com.jaldavex.android.bean.match.analysis.TeamBean;
import com.jaldavex.android.common.glide.ImageLoader;

import java.util.List;

public class AnaStatAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    private TeamBean homeTeam;
    private TeamBean awayTeam;
    /**
     * Thresholds are read in the order home-in-home, home-in-away, away-in-home, away-in-away.
     * Null, or any length other than 4, skips the colouring.
     */
    private int[] thresholds;

    public AnaStatAdapter(List<MultipleItem> data) {
        super(data);

        // Type 0 uses the header layout and type 1 uses one content layout per gain.
        addItemType(0, R.layout.item_match_analysis_stat_header);
        addItemType(1, R.layout.item_match_analysis_stat_content);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultipleItem multipleItem) {
        // Switches on the holder's view type, which is the item type the layout was created for.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                // The cast expects the header item to carry an AnaHalfFullBean, as the presenter
                // builds it. A null payload leaves the whole header unbound.
                AnaHalfFullBean halfFullBean = (AnaHalfFullBean) multipleItem.getData();
                if (halfFullBean != null) {
                    PackBean home = halfFullBean.getHome();
                    if (home != null) {
                        // Each label wraps its count in the text, so homeNum 5 shows "主场(5)".
                        baseViewHolder.setText(R.id.tv_home_home, "主场(" + home.getHomeNum() + ")");
                        baseViewHolder.setText(R.id.tv_home_away, "客场(" + home.getAwayNum() + ")");
                    }
                    PackBean away = halfFullBean.getAway();
                    if (away != null) {
                        baseViewHolder.setText(R.id.tv_away_home, "主场(" + away.getHomeNum() + ")");
                        baseViewHolder.setText(R.id.tv_away_away, "客场(" + away.getAwayNum() + ")");
                    }
                    // The teams come from setTeams, and a null team leaves its logo and name views
                    // as they were.
                    if (homeTeam != null) {
                        ImageLoader.loadImage(mContext, homeTeam.getLogo(), (ImageView) baseViewHolder.getView(R.id.iv_home_logo));
                        baseViewHolder.setText(R.id.tv_home_name, homeTeam.getName());
                    }
                    if (awayTeam != null) {
                        ImageLoader.loadImage(mContext, awayTeam.getLogo(), (ImageView) baseViewHolder.getView(R.id.iv_away_logo));
                        baseViewHolder.setText(R.id.tv_away_name, awayTeam.getName());
                    }
                }
                break;
            case 1:
                HalfFullGainBean halfFullGainBean = (HalfFullGainBean) multipleItem.getData();
                if (halfFullGainBean != null) {
                    // Integer counts are turned into text with String.valueOf, so 0 shows as "0".
                    baseViewHolder.setText(R.id.tv_home_home, String.valueOf(halfFullGainBean.getHomeInHome()));
                    baseViewHolder.setText(R.id.tv_home_away, String.valueOf(halfFullGainBean.getHomeInAway()));
                    baseViewHolder.setText(R.id.tv_away_home, String.valueOf(halfFullGainBean.getAwayInHome()));
                    baseViewHolder.setText(R.id.tv_away_away, String.valueOf(halfFullGainBean.getAwayInAway()));
                    baseViewHolder.setText(R.id.tv_result, halfFullGainBean.getGain());

                    // Example with thresholds {3,2,4,1}: homeInHome 3 is not below 3 and gets
                    // accent 0xffe03662, while homeInAway 1 is below 2 and gets grey 0xff363636.
                    if (thresholds != null && thresholds.length == 4) {
                        baseViewHolder.setTextColor(R.id.tv_home_home, halfFullGainBean.getHomeInHome() < thresholds[0] ? 0xff363636 : 0xffe03662);
                        baseViewHolder.setTextColor(R.id.tv_home_away, halfFullGainBean.getHomeInAway() < thresholds[1] ? 0xff363636 : 0xffe03662);

                        baseViewHolder.setTextColor(R.id.tv_away_home, halfFullGainBean.getAwayInHome() < thresholds[2] ? 0xff363636 : 0xffe03662);
                        baseViewHolder.setTextColor(R.id.tv_away_away, halfFullGainBean.getAwayInAway() < thresholds[3] ? 0xff363636 : 0xffe03662);
                    }
                }
                break;
        }
    }

    /**
     * Stores the header teams without notifying the adapter.
     */
    public void setTeams(TeamBean home, TeamBean away) {
        this.homeTeam = home;
        this.awayTeam = away;
    }

    /**
     * Expects four values. The array is held by reference, so changes the caller makes to it later
     * show up on the next bind.
     */
    public void setThresholds(int[] thresholds) {
        this.thresholds = thresholds;
    }
}
