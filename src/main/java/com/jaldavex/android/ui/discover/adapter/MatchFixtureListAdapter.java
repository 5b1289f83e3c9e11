/*
 * Binds one fixture row in a quick-adapter list. convert casts each item to MatchFixtureListBean
 * and passes it to bindItem, which fills in both teams' logos, names and scores and a shortened
 * start time.
 */
package com.jaldavex.android.ui.discover.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.discover.MatchFixtureListBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.DateUtil;

import java.util.List;

public class MatchFixtureListAdapter extends BaseQuickAdapter {

    public MatchFixtureListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast throws ClassCastException if the adapter's list holds any other type.
        bindItem(helper, (MatchFixtureListBean) item);
    }

    protected void bindItem(BaseViewHolder holder, MatchFixtureListBean entity) {

        // status 1: match not started, show "vs" instead of the scores
        boolean notStarted = entity.getMatchStatus() == 1;
        // A status of 1 puts the vs string in the centre label and hides both score views. Any
        // other status shows the colon separator and both scores.
        holder.setText(R.id.tv_vs, notStarted ? RunxApplication.getInstance().getString(R.string.vs)
                : RunxApplication.getInstance().getString(R.string.colon_))
                .setVisible(R.id.tv_home_score, !notStarted)
                .setVisible(R.id.tv_away_score, !notStarted);

        ImageLoader.loadImage(mContext, entity.getHomeLogo(), (ImageView) holder.getView(R.id.iv_home_icon));

        holder.setText(R.id.tv_home_name, entity.getHomeName())
                .setText(R.id.tv_home_score, entity.getHomeAllCcore() + "");

        ImageLoader.loadImage(mContext, entity.getVisitLogo(), (ImageView) holder.getView(R.id.iv_visit_icon));

        holder.setText(R.id.tv_visit_name, entity.getVisitName())
                .setText(R.id.tv_away_score, entity.getVisitAllScore() + "")
                .setText(R.id.tv_time, DateUtil.format(entity.getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
    }
}
