/*
 * Connects LibraryDetailFragment's view fields to its inflated layout and sends taps on the focus
 * icon and the date to onViewClicked and onClick. unbind reverses both so the fragment's views and
 * listeners can be released.
 */
package com.jaldavex.android.ui.library.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.widget.DragImageView;
import com.jaldavex.android.widget.LoadingLayout;

public class LibraryDetailFragment_ViewBinding implements Unbinder {
    private LibraryDetailFragment target;
    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View focusView, dateView;

    public LibraryDetailFragment_ViewBinding(final LibraryDetailFragment target, View source) {
        this.target = target;
        // A required lookup fails with the quoted field description when the id is missing from
        // the layout.
        target.tabLayout = Utils.findRequiredViewAsType(source,
                R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source,
                R.id.view_page, "field 'viewPage'", ViewPager.class);
        focusView = Utils.findRequiredView(source,
                R.id.fat_focus, "field 'fatFocus' and method 'onViewClicked'");
        target.fatFocus = Utils.castView(focusView, R.id.fat_focus, "field 'fatFocus'",
                DragImageView.class);
        // The debouncing listener ignores a second tap that comes before the first has been
        // handled, so one quick double tap does not toggle focus twice.
        focusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        dateView = Utils.findRequiredView(source,
                R.id.tv_date, "field 'tvDate' and method 'onClick'");
        target.tvDate = Utils.castView(dateView, R.id.tv_date, "field 'tvDate'", TextView.class);
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.loadingLayout = Utils.findRequiredViewAsType(source,
                R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        // The titles are read straight from resources, matching the array bound to mTitles.
        target.mTitles = source.getContext().getResources()
                .getStringArray(R.array.tab_library_detail);
    }

    @Override
    public void unbind() {
        LibraryDetailFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabLayout = null;
        target.viewPage = null;
        target.fatFocus = null;
        target.tvDate = null;
        target.loadingLayout = null;
        // Clearing the listeners drops the anonymous classes, which hold a reference to the
        // fragment.
        focusView.setOnClickListener(null);
        focusView = null;
        dateView.setOnClickListener(null);
        dateView = null;
    }
}
