/*
 * Binds ShopOrderContentFragment with Butter Knife. The constructor looks up the tab layout and
 * the pager in the inflated view, stores them in the fragment's fields, and reads the tab titles
 * from resources. unbind releases the view fields once, and a second call throws.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;

public class ShopOrderContentFragment_ViewBinding implements Unbinder {

    private ShopOrderContentFragment target;

    public ShopOrderContentFragment_ViewBinding(ShopOrderContentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when the id is missing or
        // the view has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mTitles = res.getStringArray(R.array.shop_order_tabs);
    }

    @Override
    public void unbind() {
        ShopOrderContentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are cleared, and mTitles stays set.
        target.tabLayout = null;
        target.viewPage = null;
    }
}
