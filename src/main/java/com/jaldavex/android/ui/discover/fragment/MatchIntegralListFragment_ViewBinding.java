/*
 * Connects MatchIntegralListFragment to its layout. It finds the tab strip and the ViewPager by id
 * and loads the default title array from resources. unbind clears both view fields, and calling it
 * a second time throws IllegalStateException.
 */
package com.jaldavex.android.ui.discover.fragment;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;

public class MatchIntegralListFragment_ViewBinding implements Unbinder {
    private MatchIntegralListFragment target;

    public MatchIntegralListFragment_ViewBinding(MatchIntegralListFragment target, View
            source) {
        this.target = target;


        target.tabLayout = Utils.findRequiredViewAsType(source,
                R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source,
                R.id.view_page, "field 'viewPage'", ViewPager.class);

        Context context = source.getContext();
        // These resource titles are replaced by league names once showLeagueTitles receives data.
        target.sTitles = context.getResources().getStringArray(R.array.match_integral_list);


    }

    @Override
    public void unbind() {
        MatchIntegralListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // sTitles is left as it is because it holds no view.
        target.tabLayout = null;
        target.viewPage = null;

    }
}
