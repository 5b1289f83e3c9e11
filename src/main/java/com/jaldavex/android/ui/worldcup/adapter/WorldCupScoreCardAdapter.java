/*
 * Renders the group standings. Type 0 rows are headers carrying the group name as a String, and
 * type 1 rows are teams carrying a MatchFootballListVosBean. convertItem dispatches on the
 * holder's view type and casts the payload to match. Team rows at positions 1 and 2 get a
 * highlighted background.
 */
package com.jaldavex.android.ui.worldcup.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.worldcup.WorldCupGroupBean;
import com.jaldavex.android.common.glide.ImageLoader;

import java.util.List;

public class WorldCupScoreCardAdapter extends BaseMultiItemQuickAdapter {

    public WorldCupScoreCardAdapter(List data) {
        super(data);
        // Type 0 items must carry a String and type 1 items a MatchFootballListVosBean, or the
        // cast in convertItem fails.
        addItemType(0, R.layout.item_world_cup_scorecard);
        addItemType(1, R.layout.item_world_cup_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem(helper, (MultipleItem) item);
    }

    protected void convertItem(BaseViewHolder viewHolder, MultipleItem item) {
        // Any view type other than 0 or 1 binds nothing.
        switch (viewHolder.getItemViewType()) {
            case 0:
                convertGroupHeader(viewHolder, (String) item.getData());
                break;
            case 1:
                convertTeamItem(viewHolder, (WorldCupGroupBean.MatchFootballListVosBean) item.getData());
                break;
        }
    }

    /**
     * 积分榜GroupItem
     */
    private void convertGroupHeader(BaseViewHolder viewHolder, String name) {
        viewHolder.setText(R.id.tv_group, name);
    }

    /**
     * 积分榜TeamItem
     */
    private void convertTeamItem(BaseViewHolder viewHolder, WorldCupGroupBean.MatchFootballListVosBean item) {
        // Positions 1 and 2 use world_cup_group and every other position, such as 3, uses the
        // default; the else branch also resets recycled rows.
        if (item.getPosition() == 1 || item.getPosition() == 2) {
            viewHolder.setBackgroundColor(R.id.ll_team, ContextCompat.getColor(mContext, R.color.world_cup_group));
        } else {
            viewHolder.setBackgroundColor(R.id.ll_team, ContextCompat.getColor(mContext, R.color.world_cup_group_default));
        }
        // The position is turned into text, so 3 shows as "3".
        viewHolder.setText(R.id.tv_round_num, String.valueOf(item.getPosition()));
        ImageLoader.loadImage(mContext, item.getLogo(), (ImageView) viewHolder.getView(R.id.iv_country));
        viewHolder.setText(R.id.tv_country_name, item.getCountryNameZh());
        viewHolder.setText(R.id.tv_wheel, item.getPlayed());
        viewHolder.setText(R.id.tv_win, item.getWin());
        viewHolder.setText(R.id.tv_drawn, item.getDrawn());
        viewHolder.setText(R.id.tv_lose, item.getLost());
        // Goals scored and goals conceded are joined with a slash, so 5 and 2 show as "5/2".
        viewHolder.setText(R.id.tv_ball_num, item.getGoals() + "/" + item.getAgainst());
        viewHolder.setText(R.id.tv_integral, item.getPts());
    }
}
