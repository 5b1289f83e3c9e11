/*
 * Renders a standings table from MultipleItem rows: type 1 is a group title, type 2 a header, type
 * 3 a team record and type 4 a line. convert casts each row, and bindItem fills only types 1 and
 * 3. Header and line rows keep their layouts as inflated. The logo shape passed to the constructor
 * chooses the placeholder for team logos.
 */
package com.jaldavex.android.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.library.EventIntegralBean;
import com.jaldavex.android.common.glide.ImageLoader;

import java.util.List;

public class MatchIntegralAdapter extends BaseMultiItemQuickAdapter {
    
    // 两个item的logo大小不一样，所以用一个变量记录一下
    private int logoShape = 2 ;//1圆形，2方形

    public MatchIntegralAdapter(List<MultipleItem> data,int logoShape) {
        super(data);
        this.logoShape = logoShape ;
        addItemType(1, R.layout.item_library_integral_group);
        addItemType(2, R.layout.item_library_integral_header);
        addItemType(3, R.layout.item_library_integral_content);
        addItemType(4, R.layout.item_line);
    }

    protected void bindItem(BaseViewHolder holder, MultipleItem item) {
        switch (item.getItemType()) {
            case 1: {
                // Group rows carry their title as a String in getData.
                holder.setText(R.id.tv_name, (String) item.getData());
                break;
            }
            case 3: {
                EventIntegralBean.RecordBean itemData = (EventIntegralBean.RecordBean) item.getData() ;
                // If the record is null, none of this row's views are bound. If only the team is
                // null, the logo and name are skipped but the numbers are still set.
                if (itemData != null){
                    EventIntegralBean.TeamBean team = itemData.getTeam() ;
                    if (team != null) {
                        // Shape 2 uses the rectangle placeholder. Any other value uses the circle
                        // placeholder.
                        ImageLoader.loadImageSized(mContext, team.getLogo(), (ImageView) holder.getView(R.id.iv_logo), logoShape == 2?R.drawable.icon_default_rectangle:R.drawable.icon_default_circle);
                        holder.setText(R.id.tv_country_name, team.getName()) ;
                    }
                    // tv_in_out joins getOnlyWin and getOnlyLose with a slash, so 12 and 7 show as
                    // 12/7.
                    holder.setText(R.id.tv_number, itemData.getRanking())
                            .setText(R.id.tv_match_count, itemData.getTotal())
                            .setText(R.id.tv_win, itemData.getWin())
                            .setText(R.id.tv_tie, itemData.getFlat())
                            .setText(R.id.tv_lose, itemData.getLost())
                            .setText(R.id.tv_in_out, itemData.getOnlyWin() + "/" + itemData.getOnlyLose())
                            .setText(R.id.tv_pts, itemData.getIntegral()) ;
                }

                break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MultipleItem multipleItem = (MultipleItem) item;
        bindItem(helper, multipleItem);

    }
}
