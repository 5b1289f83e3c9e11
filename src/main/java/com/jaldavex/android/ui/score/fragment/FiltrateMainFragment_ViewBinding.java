/*
 * Binds the fragment's tab layout and pager by their view IDs and fills matchTabs from the
 * match_filtrate string array when it is constructed. unbind nulls the two view fields and the
 * target; a second call throws IllegalStateException.
 */
package com.jaldavex.android.ui.score.fragment;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;

public class FiltrateMainFragment_ViewBinding implements Unbinder {
    private FiltrateMainFragment target;

    public FiltrateMainFragment_ViewBinding(FiltrateMainFragment target, View view) {
        this.target = target;
        // findRequiredViewAsType fails with the quoted field name if the ID is missing or the view
        // has another type.
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(view, R.id.view_page, "field 'viewPage'", ViewPager.class);
        Resources res = view.getContext().getResources();
        target.matchTabs = res.getStringArray(R.array.match_filtrate);
    }

    @Override
    public void unbind() {
        FiltrateMainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Only the view fields are cleared; matchTabs is left set.
            target.tabLayout = null;
            target.viewPage = null;
        }
    }
}
