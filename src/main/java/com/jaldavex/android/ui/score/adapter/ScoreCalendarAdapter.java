/*
 * Shows a strip of "yyyy-MM-dd" date strings as fixed-width cells, five to the usable screen
 * width, with one cell marked selected. Cell text depends on two things: whether the date is today
 * and whether the cell is the selected one. setSelectedPosition changes the selection and rebinds
 * every cell.
 */
package com.jaldavex.android.ui.score.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.ScreenUtil;

import java.util.List;

public class ScoreCalendarAdapter extends BaseQuickAdapter{

    /**
     * Holds 0 until set, so the first cell starts selected.
     */
    private int selectedPosition;

    public ScoreCalendarAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    /**
     * A full notify is used so both the previously selected cell and the new one are rebound.
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    protected void bindDate(BaseViewHolder baseViewHolder, String s) {
        LinearLayout ll = (LinearLayout) baseViewHolder.getView(R.id.ll_root);
        // Five cells span the screen minus 63dp. At density 3 on a 1080px screen: (1080-189)/5 =
        // 178px each.
        int wid = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(mContext,63)) /5;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(wid, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(DensityUtil.dpToPx(mContext,0), DensityUtil.dpToPx(mContext,0),
                DensityUtil.dpToPx(mContext,0), DensityUtil.dpToPx(mContext,0));
        ll.setLayoutParams(lp);

        // Toggles the date view's selected state for this cell only, using the adapter position
        // compared with selectedPosition.
        if(selectedPosition == baseViewHolder.getAdapterPosition()){
            baseViewHolder.getView(R.id.tv_date).setSelected(true);
        }else{
            baseViewHolder.getView(R.id.tv_date).setSelected(false);
        }
        // 复用的视图先清除加粗
        ((TextView)baseViewHolder.getView(R.id.tv_date)).getPaint().setFakeBoldText(false);
        // Today selected shows only the today label in bold. Today unselected shows the day number
        // over the today label. Another date selected shows only the day number. Another date
        // unselected shows the day number over its weekday.
        if(DateUtil.isToday(s)){
            if(selectedPosition == baseViewHolder.getAdapterPosition()){
                baseViewHolder.setText(R.id.tv_date, RunxApplication.getInstance().getString(R.string.this_day));
                ((TextView)baseViewHolder.getView(R.id.tv_date)).getPaint().setFakeBoldText(true);
            }else{
                baseViewHolder.setText(R.id.tv_date,DateUtil.formatDate(s,"yyyy-MM-dd","d")+"\n"+
                        RunxApplication.getInstance().getString(R.string.this_day));
            }

        }else{
            if(selectedPosition == baseViewHolder.getAdapterPosition()){
                baseViewHolder.setText(R.id.tv_date,DateUtil.formatDate(s,"yyyy-MM-dd","d"));
            }else{
                try {
                    // getDayOfWeek's result minus one indexes array_week, so a result of 1 picks
                    // the first entry.
                    baseViewHolder.setText(R.id.tv_date,DateUtil.formatDate(s,"yyyy-MM-dd","d")+"\n"+
                            mContext.getResources().getStringArray(R.array.array_week)[DateUtil.getDayOfWeek(DateUtil.parseDate(s, "yyyy-MM-dd")) - 1]);
                } catch (Exception e) {
                    // Any failure in parsing or indexing falls back to the bare day number.
                    baseViewHolder.setText(R.id.tv_date,DateUtil.formatDate(s,"yyyy-MM-dd","d"));
                }
            }

        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a String date, or this cast throws ClassCastException.
        bindDate(helper, (String) item);
    }
}
