/*
 * Binds PkMatchCalendarMainFragment's date strip and day pager into its fields and clears them
 * again on unbind; no click listeners are installed here.
 */
package com.jaldavex.android.ui.score.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class PkMatchCalendarMainFragment_ViewBinding implements Unbinder {
    private PkMatchCalendarMainFragment target;

    public PkMatchCalendarMainFragment_ViewBinding(PkMatchCalendarMainFragment target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or is not of the expected type.
        target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rvCalendar'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PkMatchCalendarMainFragment target = this.target;
        // Calling unbind again throws, since the first call already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCalendar = null;
        target.viewPager = null;
    }
}
