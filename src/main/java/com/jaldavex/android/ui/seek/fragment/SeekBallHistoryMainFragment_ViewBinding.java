/*
 * Binds SeekBallHistoryMainFragment's tab layout and view pager by id and loads its tab titles
 * from a string-array resource. unbind nulls only the two view fields, leaving the titles array in
 * place, and throws IllegalStateException if it is called twice.
 */
package com.jaldavex.android.ui.seek.fragment;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;

public class SeekBallHistoryMainFragment_ViewBinding implements Unbinder {
    private SeekBallHistoryMainFragment target;

    public SeekBallHistoryMainFragment_ViewBinding(SeekBallHistoryMainFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);

        // Titles are resources rather than views, so they are read through the source view's
        // context instead of being looked up by id.
        Resources res = source.getContext().getResources();
        target.mTitles = res.getStringArray(R.array.seekBallHistory_tabs);
    }

    @Override
    public void unbind() {
        SeekBallHistoryMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPage = null;
    }
}
