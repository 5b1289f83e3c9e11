/*
 * Shows PkMatchBean rows with time, teams, a competition name coloured by MatchColorCache, and a
 * check icon. Rows whose isCanToAdd is true hide the check icon and are made non-clickable. For
 * the other rows the icon follows the bean's isChecked flag, so a toggle is made on the bean and
 * the caller must refresh.
 */
package com.jaldavex.android.ui.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.score.PkMatchBean;
import com.jaldavex.android.ui.score.util.MatchColorCache;

import java.util.List;

public class PkMatchCalendarAdapter extends BaseQuickAdapter {

    public PkMatchCalendarAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindMatch(helper, (PkMatchBean) o);
    }

    protected void bindMatch(BaseViewHolder holder, final PkMatchBean bean) {
        holder.setText(R.id.tv_match_time, bean.getStartTime())
                .setText(R.id.tv_visit_name, bean.getVisit()).setText(R.id.tv_home_name, bean.getHome())
                .setText(R.id.tv_match_type, bean.getTypeName()).setTextColor(R.id.tv_match_type, MatchColorCache.getInstance(mContext).getColor(bean.getTypeName()))
                .setVisible(R.id.iv_check, !bean.isCanToAdd());
        // Follows the same rule as the icon, so taps on rows whose isCanToAdd is true are not
        // handled as clicks.
        holder.itemView.setClickable(!bean.isCanToAdd());
        holder.setImageResource(R.id.iv_check, bean.isChecked() ? R.drawable.runx_pk_checked : R.drawable.runx_pk_unchecked);
    }
}
