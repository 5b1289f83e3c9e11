/*
 * Binds a grouped list. Items of type 15 are header rows showing a string, and items of type 16
 * are PkMatchBean rows with time, competition, teams and a check icon. A row whose isCanToAdd is
 * true hides its check icon and is not clickable; otherwise the icon reflects the bean's isChecked
 * flag.
 */
package com.jaldavex.android.ui.score.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.score.PkMatchBean;
import com.jaldavex.android.ui.score.util.MatchColorCache;

import java.util.List;

public class PkMatchFavoriteAdapter extends BaseMultiItemQuickAdapter {

    public PkMatchFavoriteAdapter(List data) {
        super(data);
        // Codes 15 and 16 must match what the MultipleItem entries return from getItemType.
        addItemType(15, R.layout.item_pk_match_type);
        addItemType(16, R.layout.item_pk_match_calendar);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindItem(helper, (MultipleItem) o);
    }

    protected void bindItem(BaseViewHolder holder, final MultipleItem item) {
        switch (item.getItemType()) {
            case 15:
                // Header data must be a String for this cast.
                holder.setText(R.id.tv_date, (String) item.getData());
                break;
            case 16:
                // A type-16 item must carry a non-null PkMatchBean, because its methods are called
                // directly.
                PkMatchBean bean = (PkMatchBean) item.getData();
                holder.setText(R.id.tv_match_time, bean.getStartTime())
                        .setText(R.id.tv_match_type, bean.getTypeName())
                        .setTextColor(R.id.tv_match_type, MatchColorCache.getInstance(mContext).getColor(bean.getTypeName()))
                        .setText(R.id.tv_home_name, bean.getHome()).setText(R.id.tv_visit_name, bean.getVisit())
                        .setImageResource(R.id.iv_check, bean.isChecked() ? R.drawable.runx_pk_checked : R.drawable.runx_pk_unchecked)
                        .setVisible(R.id.iv_check, !bean.isCanToAdd());
                holder.setTextColor(R.id.tv_match_type, MatchColorCache.getInstance(mContext).getColor(bean.getTypeName()));
                // Matches the check-icon rule above: a row whose isCanToAdd is true cannot be
                // tapped.
                holder.itemView.setClickable(!bean.isCanToAdd());
                break;
        }
    }
}
