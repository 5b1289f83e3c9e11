/*
 * Lists matches with a check icon and keeps the user's picks in selectedMatches, keyed by match
 * id. toggleSelection adds or removes a match and redraws, and bindMatch reads the map to show
 * each row's check state. The selection therefore lives in the adapter rather than in the beans.
 * Nothing in this class clears it, so it outlasts data changes.
 */
package com.jaldavex.android.ui.score.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.score.PkMatchBean;

import java.util.LinkedHashMap;
import java.util.List;

public class PkMatchAdapter extends BaseQuickAdapter {
    /**
     * A LinkedHashMap keeps picks in the order they were first added; a match that is removed and
     * re-added moves to the end.
     */
    private LinkedHashMap<Long, PkMatchBean> selectedMatches = new LinkedHashMap<>();

    public PkMatchAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Returns the live map, so changes made by the caller affect which rows show as checked.
     */
    public LinkedHashMap<Long, PkMatchBean> getSelectedMatches() {
        return selectedMatches;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindMatch(helper, (PkMatchBean) o);
    }

    protected void bindMatch(BaseViewHolder holder, final PkMatchBean match) {
        // The names and the vs text use the title colour when isCanToPk is true and the enable
        // colour otherwise.
        holder.setTextColor(R.id.tv_vs, ContextCompat.getColor(mContext,match.isCanToPk() ? R.color.color_content_title : R.color.color_content_enable))
                .setText(R.id.tv_home_name, match.getHome()).setTextColor(R.id.tv_home_name, ContextCompat.getColor(mContext, match.isCanToPk() ? R.color.color_content_title : R.color.color_content_enable))
                .setText(R.id.tv_visit_name, match.getVisit()).setTextColor(R.id.tv_visit_name, ContextCompat.getColor(mContext,match.isCanToPk() ? R.color.color_content_title : R.color.color_content_enable))
                .setImageResource(R.id.iv_check,
                        selectedMatches.containsKey(match.getId()) ? R.drawable.runx_pk_checked : R.drawable.runx_pk_unchecked);
    }

    /**
     * Goes by id only, so two bean objects with the same id count as one selection.
     */
    public void toggleSelection(PkMatchBean match) {
        if (selectedMatches.containsKey(match.getId()))
            selectedMatches.remove(match.getId());
        else
            selectedMatches.put(match.getId(), match);
        notifyDataSetChanged();
    }
}
