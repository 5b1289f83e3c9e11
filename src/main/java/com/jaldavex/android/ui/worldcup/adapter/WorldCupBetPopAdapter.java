/*
 * Renders each WorldCupChampionBean in the bet popup list. A row shows the odds after a label,
 * then either a single team or a home-versus-visitor pair. The delete icon is registered as a
 * child click, so the adapter's item-child-click listener can react to removals.
 */
package com.jaldavex.android.ui.worldcup.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.WorldCupChampionBean;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.List;

public class WorldCupBetPopAdapter extends BaseQuickAdapter {
    public WorldCupBetPopAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    protected void convertBetPopItem(BaseViewHolder viewHolder, WorldCupChampionBean bean) {
        // Registers iv_match_del so that BaseQuickAdapter forwards taps on it to its item child
        // click listener.
        viewHolder.addOnClickListener(R.id.iv_match_del);
        viewHolder.setText(R.id.rate_odds, "赔率  " + MoneyFormatter.format(bean.getOdds()));
        TextView tv_home_name = (TextView) viewHolder.getView(R.id.home_name);
        TextView tv_visit_name = (TextView) viewHolder.getView(R.id.visit_name);
        tv_home_name.setText(bean.getHomeName());
        // A bean with a null or empty visit name is shown as a single team: the home name is
        // left-aligned, and the vs label, visit name and spacer are hidden.
        if (TextUtils.isEmpty(bean.getVisitName())) {
            tv_home_name.setGravity(Gravity.LEFT);
            viewHolder.getView(R.id.vs).setVisibility(View.GONE);
            viewHolder.getView(R.id.visit_name).setVisibility(View.GONE);
            viewHolder.getView(R.id.spce).setVisibility(View.GONE);
        } else {
            // Each branch sets every toggled view explicitly because holders are reused; a holder
            // taken from a single-team row must get its hidden views back.
            viewHolder.getView(R.id.spce).setVisibility(View.VISIBLE);
            tv_home_name.setGravity(Gravity.RIGHT);
            tv_visit_name.setText(bean.getVisitName());
            viewHolder.getView(R.id.visit_name).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.vs).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertBetPopItem(helper, (WorldCupChampionBean) item);
    }
}
