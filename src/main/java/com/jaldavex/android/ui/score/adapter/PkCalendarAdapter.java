/*
 * Renders date cells from strings in yyyy-MM-dd form, with one cell selected. bindDate marks a
 * cell selected when its adapter position equals selectedPosition and then picks its text. The
 * selected cell shows the day number, or the this_day string for today. Other cells add a second
 * line with the weekday, or with "今" for today.
 */
package com.jaldavex.android.ui.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.common.util.DateUtil;

import java.util.List;

public class PkCalendarAdapter extends BaseQuickAdapter {
    private int selectedPosition;

    public PkCalendarAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Redraws every cell because both the old and the new selected cell change their state and
     * text.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object o) {
        bindDate(helper, (String) o);
    }

    protected void bindDate(BaseViewHolder holder, final String date) {
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.getView(R.id.tv_date).setSelected(true);
        } else {
            holder.getView(R.id.tv_date).setSelected(false);
        }
        // Example: an unselected, non-today input whose day part is 05 shows "5", a newline and an
        // entry of array_week.
        if (DateUtil.isToday(date)) {
            if (selectedPosition == holder.getAdapterPosition()) {
                holder.setText(R.id.tv_date, RunxApplication.getInstance().getString(R.string.this_day));
            } else {
                holder.setText(R.id.tv_date, DateUtil.formatDate(date, "yyyy-MM-dd", "d") + "\n今");
            }
        } else {
            if (selectedPosition == holder.getAdapterPosition()) {
                holder.setText(R.id.tv_date, DateUtil.formatDate(date, "yyyy-MM-dd", "d"));
            } else {
                try {
                    // The value from DateUtil.getDayOfWeek minus one indexes array_week from zero.
                    // Any exception from parsing or indexing falls back to the day number alone.
                    holder.setText(R.id.tv_date, DateUtil.formatDate(date, "yyyy-MM-dd", "d") + "\n" + mContext.getResources()
                            .getStringArray(R.array.array_week)[DateUtil.getDayOfWeek(DateUtil.parseDate(date, "yyyy-MM-dd")) - 1]);
                } catch (Exception e) {
                    holder.setText(R.id.tv_date, DateUtil.formatDate(date, "yyyy-MM-dd", "d"));
                }
            }
        }
    }
}
