/*
 * Assigns LibraryContinentFragment's tab strip and pager fields from its layout, throwing if
 * either view is missing or of the wrong type. unbind clears both fields and throws if it is
 * called a second time.
 */
package com.jaldavex.android.ui.library.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;

public class LibraryContinentFragment_ViewBinding implements Unbinder {
    private LibraryContinentFragment target;

    public LibraryContinentFragment_ViewBinding(LibraryContinentFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LibraryContinentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so that any later unbind hits the check above.
        this.target = null;

        target.tabLayout = null;
        target.viewPage = null;
    }
}
