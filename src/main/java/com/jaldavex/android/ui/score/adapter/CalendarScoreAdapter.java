/*
 * Binds one calendar day per cell, each data item being the day as a string, and sizes the cells
 * for a seven-column grid. It then enables, disables or highlights the day against today according
 * to dateMode: 0 marks today, -1 allows today and later, and 1 allows today and earlier.
 */
package com.jaldavex.android.ui.score.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.ScreenUtil;

import java.util.List;

public class CalendarScoreAdapter extends BaseQuickAdapter {

    private int dateMode;
    private int today;

    public CalendarScoreAdapter(int layoutResId, List<String> data, int today, int dateMode) {
        super(layoutResId, data);
        this.today = today;
        this.dateMode = dateMode;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object datas) {
        bindDay(baseViewHolder, (String) datas);
    }


    protected void bindDay(BaseViewHolder holder, String datas){
        TextView textView = holder.getView(R.id.tv_date);
        // The square side is a seventh of the screen minus 16dp, which the two 8dp margins give
        // back. For example, with 1080px and 16dp equal to 48px, 1080/7 = 154, so the side is
        // 106px plus 24px on each side.
        int width = ScreenUtil.getScreenWidth(mContext) / 7 - DensityUtil.dp2px(mContext, 16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        params.setMargins(DensityUtil.dp2px(mContext, 8), DensityUtil.dp2px(mContext, 8), DensityUtil.dp2px(mContext, 8), DensityUtil.dp2px(mContext, 8));
        textView.setLayoutParams(params);
        holder.setText(R.id.tv_date, datas);
        holder.getView(R.id.tv_date).setSelected(false);
        // The text colors the cell had at its first bind are cached in a tag and restored on every
        // bind. This undoes the white set for today when the view is reused for another day.
        if (textView.getTag(R.id.tv_date) == null) {
            textView.setTag(R.id.tv_date, textView.getTextColors());
        }
        textView.setTextColor((ColorStateList) textView.getTag(R.id.tv_date));
        // Empty cells skip all of the mode logic. In modes -1 and 1 a non-empty day must parse as
        // an int, or parseInt throws NumberFormatException.
        if(!TextUtils.isEmpty(datas)){
            if(dateMode == 0){
                //当日模式
                holder.getView(R.id.tv_date).setEnabled(true);
                // The match is by exact text, so the data must look like String.valueOf(today),
                // for example "5" rather than "05".
                if(datas.equals(String.valueOf(today))){
                    holder.setText(R.id.tv_date, RunxApplication.getInstance().getString(R.string.this_day));
                    holder.getView(R.id.tv_date).setSelected(true);
                    holder.setTextColor(R.id.tv_date, Color.WHITE);
                }
            }else if(dateMode == -1){
                //仅今天及以后的日期可选
                holder.getView(R.id.tv_date).setEnabled(Integer.parseInt(datas) < today ? false : true);
            }else if(dateMode == 1){
                //仅今天及以前的日期可选
                holder.getView(R.id.tv_date).setEnabled(Integer.parseInt(datas) > today ? false : true);
            }
        }


    }
}
