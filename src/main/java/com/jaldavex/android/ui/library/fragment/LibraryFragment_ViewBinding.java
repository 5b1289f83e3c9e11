/*
 * Binds LibraryFragment's tab strip and pager to views in its layout; unbind nulls both fields and
 * throws if it is called a second time.
 */
package com.jaldavex.android.ui.library.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;

public class LibraryFragment_ViewBinding implements Unbinder {
    private LibraryFragment target;

    public LibraryFragment_ViewBinding(LibraryFragment target, View source) {
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(source,
                R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source,
                R.id.view_page, "field 'viewPage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LibraryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabLayout = null;
        target.viewPage = null;
    }
}
