/*
 * Binds one GoalNameBean per row of a single-layout list, writing its period and its home and away
 * values into three text views.
 */
package com.jaldavex.android.ui.match.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.match.analysis.GoalNameBean;

import java.util.List;

public class AnaGoalAdapter extends BaseQuickAdapter<GoalNameBean, BaseViewHolder> {

    /**
     * The layout id is supplied by the caller and must contain tv_period, tv_home and tv_away.
     */
    public AnaGoalAdapter(@LayoutRes int layoutResId, @Nullable List<GoalNameBean> data) {
        super(layoutResId, data);
    }

    protected void convertGoalItem(BaseViewHolder helper, GoalNameBean item) {
        helper.setText(R.id.tv_period, item.getPeriod());
        // An empty or null value shows a dash, so a row without data reads as a placeholder rather
        // than a blank.
        helper.setText(R.id.tv_home, TextUtils.isEmpty(item.getHome()) ? "-" : item.getHome());
        helper.setText(R.id.tv_away, TextUtils.isEmpty(item.getAway()) ? "-" : item.getAway());
    }

    @Override
    protected void convert(BaseViewHolder helper, GoalNameBean item) {
        convertGoalItem(helper, item);
    }
}
