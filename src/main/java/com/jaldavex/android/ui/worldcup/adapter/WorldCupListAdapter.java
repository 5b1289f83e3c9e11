/*
 * Renders the World Cup list rows. Item type 16 shows a single team with its crown rate, and type
 * 17 shows two teams. Every row is highlighted when its bean is in the shared BetSlip, so binding
 * the rows again after the slip changes updates their selection.
 */
package com.jaldavex.android.ui.worldcup.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.WorldCupChampionBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.ui.worldcup.fragment.WorldCupBetFragment;

import java.util.List;

public class WorldCupListAdapter extends BaseMultiItemQuickAdapter {
    public WorldCupListAdapter(List data) {
        super(data);
        // Items must use type 16 or 17, since only these two types have a layout.
        addItemType(16, R.layout.item_fwc_1_list);
        addItemType(17, R.layout.item_fwc_2_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertListItem(helper, (MultipleItem) item);
    }

    protected void convertListItem(BaseViewHolder viewHolder, MultipleItem item) {
        View root = viewHolder.getView(R.id.root);
        // Selection is recomputed from BetSlip membership on every bind, and the background colour
        // and the check mark both follow root.isSelected().
        root.setSelected(WorldCupBetFragment.BetSlip.getInstance().contains((WorldCupChampionBean) item.getData()));
        root.setBackgroundColor(mContext.getResources().getColor(root.isSelected() ? R.color.color_dins : R.color.white));
        viewHolder.getView(R.id.selected).setVisibility(root.isSelected() ? View.VISIBLE : View.GONE);
        if (item.getData() instanceof WorldCupChampionBean) {
            WorldCupChampionBean bean = (WorldCupChampionBean) item.getData();
            ImageLoader.loadCircleImage(mContext, bean.getHomeLogo(), (ImageView) viewHolder.getView(R.id.home_logo));
            viewHolder.setText(R.id.home_name, bean.getHomeName())
                    .setText(R.id.rate_odds, MoneyFormatter.format(bean.getOdds()));
            switch (item.getItemType()) {
                case 16:
                    // The crown rate is turned into text with a percent sign, so a rate of 35
                    // shows as "35%".
                    String rate = "" + bean.getCrownRate();
                    viewHolder.setText(R.id.rate_crown, rate + "%");
                    break;
                case 17:
                    // Only type 17 fills the visitor's logo and name; type 16 leaves those views
                    // alone.
                    ImageLoader.loadCircleImage(mContext, bean.getVisitLogo(), (ImageView) viewHolder.getView(R.id.visit_logo));
                    viewHolder.setText(R.id.visit_name, bean.getVisitName());
                    break;
            }

        }
    }
}
