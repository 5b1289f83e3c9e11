/*
 * Fills the fragment's tab strip and pager fields from the inflated view and loads its tab titles
 * from resources. unbind clears the view fields once and throws if it is called a second time.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;

public class GrounderViewpagerFragment_ViewBinding implements Unbinder {
    private GrounderViewpagerFragment target;




    public GrounderViewpagerFragment_ViewBinding(GrounderViewpagerFragment target, View source) {
        this.target = target;


        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
        // The titles come from resources rather than from a view, so unbind leaves them in place.
        target.mTitles = source.getContext().getResources().getStringArray(R.array.odds_grounder_tabs);

    }


    @Override
    public void unbind() {
        GrounderViewpagerFragment target = this.target;
        // A second unbind finds target already null and fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tabLayout = null;
        target.viewPage = null;

    }
}
