/*
 * Looks up LogisticsFragment's cover image, three text views and recycler view by id and assigns
 * them to the fragment's fields; unbind nulls all five fields and can run only once.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class LogisticsFragment_ViewBinding implements Unbinder {

    private LogisticsFragment target;

    public LogisticsFragment_ViewBinding(LogisticsFragment target, View view) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the requested type, so
        // binding fails before the fragment uses these fields.
        target.ivShopCover = Utils.findRequiredViewAsType(view, R.id.iv_shop_cover, "field 'ivShopCover'", ImageView.class);
        target.tvShopStatue = Utils.findRequiredViewAsType(view, R.id.tv_shop_statue, "field 'tvShopStatue'", TextView.class);
        target.tvLogisticsCompany = Utils.findRequiredViewAsType(view, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
        target.tvOfficialPhone = Utils.findRequiredViewAsType(view, R.id.tv_official_phone, "field 'tvOfficialPhone'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LogisticsFragment target = this.target;
        // target is nulled before the fields so a second unbind throws instead of touching the
        // fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShopCover = null;
        target.tvShopStatue = null;
        target.tvLogisticsCompany = null;
        target.tvOfficialPhone = null;
        target.recyclerView = null;
    }
}
