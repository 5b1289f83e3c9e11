/*
 * Shows a horizontal set of round or stage tabs, one RoundItemBean per tab, and highlights the tab
 * whose adapter position equals selectedPosition. setSelectedPosition stores the new index and
 * redraws every tab, so both the old tab and the new tab update. The label, the padding and the
 * background tint of each tab depend on whether it is selected and whether its item has a stage
 * name.
 */
package com.jaldavex.android.ui.library.adapter;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.home.RoundItemBean;
import com.jaldavex.android.common.util.DensityUtil;

import java.util.List;

public class LibraryChartTabAdapter extends BaseQuickAdapter {

    /**
     * Horizontal padding in pixels. It is computed on the first bind, because the dp conversion
     * needs mContext, and 0 means it has not been computed yet.
     */
    private int paddingPx = 0;

    /**
     * 选中位置
     */
    private int selectedPosition = 0;

    public LibraryChartTabAdapter(List data) {
        super(R.layout.item_lib_chart_tab, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Takes an adapter position and does not check its range; an index with no matching tab leaves
     * every tab unselected. It calls notifyDataSetChanged, so all tabs are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRound(helper, (RoundItemBean) item);
    }

    /**
     * 绑定轮次
     */
    protected void bindRound(BaseViewHolder helper, RoundItemBean item) {
        if (paddingPx == 0) {
            paddingPx = DensityUtil.dp2px(mContext, 8f);
        }

        TextView tvDate = helper.getView(R.id.tv_date);
        // With no stage name, the tab starts with the bare round number; with a stage name, it
        // uses convertValue.
        if (TextUtils.isEmpty(item.getStageName()) == true) {
            tvDate.setText(String.valueOf(item.getRound()));
            tvDate.setPadding(paddingPx, 0, paddingPx, 0);
        } else {
            tvDate.setText(item.convertValue());
            tvDate.setPadding(tvDate.isSelected() ? paddingPx : 0, 0, tvDate.isSelected() ? paddingPx : 0, 0);
        }

        // Selection must be set before the tint and the final label check, since both of them read
        // isSelected.
        tvDate.setSelected(helper.getAdapterPosition() == selectedPosition);
        // SRC_ATOP tints the tab's background drawable with the selected colour, or with white
        // when the tab is not selected.
        tvDate.getBackground().setColorFilter(mContext.getResources().getColor(tvDate.isSelected() ? R.color.color_main_bottom_selected : R.color.white),
                PorterDuff.Mode.SRC_ATOP);
        // Only a selected plain round with a number above 0 switches from the bare number to
        // convertValue. For example, round 5 shows "5" when unselected and the convertValue text
        // when selected.
        if (tvDate.isSelected() && item.getRound() > 0 && TextUtils.isEmpty(item.getStageName()) == true) {
            tvDate.setText(item.convertValue());
            tvDate.setPadding(tvDate.isSelected() ? paddingPx : 0, 0, tvDate.isSelected() ? paddingPx : 0, 0);
        } else {
            tvDate.setPadding(paddingPx, 0, paddingPx, 0);
        }
    }

}
