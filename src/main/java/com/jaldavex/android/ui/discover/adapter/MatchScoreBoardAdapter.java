/*
 * Binds one league standings row. convert casts each item to MatchScoreBoardBean, and bindItem
 * picks one colour for the whole row, loads the team logo, and writes the position, games played,
 * won, drawn, lost, goals and points.
 */
package com.jaldavex.android.ui.discover.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.discover.MatchScoreBoardBean;
import com.jaldavex.android.common.glide.ImageLoader;

import java.util.List;

public class MatchScoreBoardAdapter extends BaseQuickAdapter {
    public MatchScoreBoardAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (MatchScoreBoardBean) item);
    }

    protected void bindItem(BaseViewHolder holder, MatchScoreBoardBean entity) {

        // Positions 1, 2 and 3 are highlighted. Every other position, including 0 or a negative
        // value, gets the default group colour.
        boolean isPromotionEliminationColor = entity.getPosition() == 1
                || entity.getPosition() == 2 || entity.getPosition() == 3;
        // The colour is set on every bind, not only for highlighted rows. Otherwise a recycled
        // holder would keep the colour of a top-three row it showed earlier.
        int textColor = ContextCompat.getColor(mContext, isPromotionEliminationColor ?
                R.color.color_text_remind : R.color.world_cup_group_default);

        holder.setTextColor(R.id.tv_ranking, textColor)
                .setTextColor(R.id.tv_team_name, textColor)
                .setTextColor(R.id.tv_total, textColor)
                .setTextColor(R.id.tv_win, textColor)
                .setTextColor(R.id.tv_flat, textColor)
                .setTextColor(R.id.tv_lose, textColor)
                .setTextColor(R.id.tv_gain_loss, textColor)
                .setTextColor(R.id.tv_integral, textColor);

        ImageLoader.loadImage(mContext, entity.getLogo(), (ImageView) holder.getView(R.id.iv_team_icon));
        holder.setText(R.id.tv_ranking, entity.getPosition() + "")
                .setText(R.id.tv_team_name, entity.getTeamName())
                .setText(R.id.tv_integral, entity.getPoints() + "")
                .setText(R.id.tv_gain_loss, entity.getGoals() + "/" + entity.getGoalsAgainst())
                .setText(R.id.tv_total, entity.getTotal() + "")
                .setText(R.id.tv_win, entity.getWon() + "")
                .setText(R.id.tv_flat, entity.getDraw() + "")
                .setText(R.id.tv_lose, entity.getLoss() + "");
    }
}
