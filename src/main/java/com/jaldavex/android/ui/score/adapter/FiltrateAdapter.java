/*
 * Lays out a filter panel with two row types: type 17 is a header showing a string, and type 18 is
 * a selectable option cell built from a FiltrateMatchBean. Each option takes a quarter of the
 * screen width, and its inner label is offset by the bean's edge value. For filtrateType 7 or 8,
 * the label is formatted as a number and followed by a bracketed count. The checked flag drives
 * both the selected state and a corner marker.
 */
package com.jaldavex.android.ui.score.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.score.FiltrateMatchBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.ScreenUtil;

import java.text.NumberFormat;
import java.util.List;

public class FiltrateAdapter extends BaseMultiItemQuickAdapter {

    /**
     * This is the filter category: 7 and 8 get number formatting, and 3, 4, 5, 7 and 8 get a
     * narrower right margin on left-edge cells.
     */
    private int filtrateType;

    public FiltrateAdapter(List<MultipleItem> data, int filtrateType) {
        super(data);
        this.filtrateType = filtrateType;
        //17: 标题栏, 18: 筛选项
        addItemType(17, R.layout.item_score_filtrate_bar);
        addItemType(18, R.layout.item_score_filtrate_content);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object datas) {
        bindItem(baseViewHolder, (MultipleItem) datas);
    }

    protected void bindItem(BaseViewHolder holder, MultipleItem datas) {
        switch(datas.getItemType()){
            case 17:{
                // Only the first header hides its divider line.
                if(holder.getPosition() == 0){
                    holder.setVisible(R.id.v_line_hor, false);
                }
                holder.setText(R.id.tv_match_state, (String) datas.getData());
            }
            break;
            case 18:{
                FiltrateMatchBean bean = (FiltrateMatchBean) datas.getData();

                // The outer cell is a quarter of the screen wide and 30dp high, with 10dp of space
                // below.
                int width = ScreenUtil.getScreenWidth(mContext) / 4;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 30));
                params.bottomMargin = DensityUtil.dp2px(mContext, 10);
                holder.getView(R.id.ll_root).setLayoutParams(params);

                // The inner label width sets aside 45dp of the screen before dividing by four. For
                // example, 1080px with 45dp equal to 135px gives 236px, against 270px for the
                // outer cell.
                width = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 45)) / 4;
                RelativeLayout.LayoutParams selectParams = new RelativeLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 30));

                // Edge -1 pins the label to the right and edge 1 pins it to the left; any other
                // value centres it with 5dp on each side.
                if (bean.getEdge() == -1){
                    selectParams.leftMargin = DensityUtil.dp2px(mContext, 10);
                    selectParams.rightMargin = DensityUtil.dp2px(mContext, 5);
                    selectParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }else if(bean.getEdge() == 1){
                    selectParams.leftMargin = DensityUtil.dp2px(mContext, 5);
                    if(filtrateType == 7 ||
                            filtrateType == 8 ||
                            filtrateType == 3 ||
                            filtrateType == 4 ||
                            filtrateType == 5){
                        selectParams.rightMargin = DensityUtil.dp2px(mContext, 10);
                    }else {
                        selectParams.rightMargin = DensityUtil.dp2px(mContext, 20);
                    }

                    selectParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }else {
                    selectParams.leftMargin = DensityUtil.dp2px(mContext, 5);
                    selectParams.rightMargin = DensityUtil.dp2px(mContext, 5);
                    selectParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
                holder.getView(R.id.tv_match_select).setLayoutParams(selectParams);

                String match_name = "";
                if(filtrateType == 7 || filtrateType == 8){
                    String temp = bean.getTypeName();
                    // The 受 prefix is removed before formatting and then put back in front,
                    // because leaving it in would make parseDouble fail. For example, "受0.50" with
                    // count 3 becomes "受0.5 [3]" in an English locale.
                    if(temp.contains("受")){
                        temp = temp.replace("受", "");
                        match_name = "受" + formatNumber(temp) + " [" + bean.getTypeNameCount() +"]";
                    }else{
                        match_name = formatNumber(bean.getTypeName()) + " [" + bean.getTypeNameCount() +"]";
                    }
                }else{
                    match_name = bean.getTypeName();
                }
                holder.setText(R.id.tv_match_select, match_name);
                // Both branches set the selected state and the corner icon, so a reused view never
                // keeps the previous item's state.
                if(bean.isCheck()){
                    holder.getView(R.id.tv_match_select).setSelected(true);
                    holder.setVisible(R.id.iv_bottom_right_corner, true);
                }else{
                    holder.getView(R.id.tv_match_select).setSelected(false);
                    holder.setVisible(R.id.iv_bottom_right_corner, false);
                }
            }
            break;
        }
    }

    //格式化浮点数
    private String formatNumber(String number){
        // Parses and reformats the text with the default locale's NumberFormat, which drops
        // trailing zeros and keeps at most three fraction digits. Text that does not parse,
        // including null, is returned as given.
        try{
            double num = Double.parseDouble(number);
            NumberFormat nf2 = NumberFormat.getInstance();
            return nf2.format(num);
        }catch (Exception e){
            return number;
        }
    }
}
