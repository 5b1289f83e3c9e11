/*
 * Styles a SlidingTabLayout's tab titles and keeps their selected state in step with a ViewPager.
 * Each static bind method creates a binder whose constructor calls refresh at once. refresh sets
 * each title's background, sets the optional horizontal padding on its RelativeLayout parent,
 * makes the indicator transparent, registers the binder as a page-change listener, and marks the
 * current tab selected. After that, onPageSelected moves the selection as pages change.
 */
package com.jaldavex.android.widget.tab;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;

public class TabLayoutBinder implements ViewPager.OnPageChangeListener {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * A value of -1 leaves the title parents' padding untouched.
     */
    private int horizontalPadding;
    private int backgroundRes;

    private TabLayoutBinder(SlidingTabLayout tabLayout, ViewPager viewPager, int horizontalPadding, int backgroundRes) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.horizontalPadding = horizontalPadding;
        this.backgroundRes = backgroundRes;
        // The binder is registered inside refresh, so the ViewPager's listener list is what holds
        // the new instance.
        refresh();
    }

    public static void bind(SlidingTabLayout tabLayout, ViewPager viewPager) {
        new TabLayoutBinder(tabLayout, viewPager, -1, R.drawable.bg_tablayout_item_child);
    }

    public static void bindWithPadding(SlidingTabLayout tabLayout, ViewPager viewPager, int horizontalPadding) {
        new TabLayoutBinder(tabLayout, viewPager, horizontalPadding, R.drawable.bg_tablayout_item_child);
    }

    public static void bindWithPaddingAndBackground(SlidingTabLayout tabLayout, ViewPager viewPager, int horizontalPadding, int backgroundRes) {
        new TabLayoutBinder(tabLayout, viewPager, horizontalPadding, backgroundRes);
    }

    public void refresh() {
        if(tabLayout != null) {
            for(int i = 0; i < tabLayout.getTabCount(); ++i) {
                tabLayout.getTitleView(i).setBackgroundResource(backgroundRes);
                // Padding is applied only when a title's parent is a RelativeLayout.
                if(tabLayout.getTitleView(i).getParent() instanceof RelativeLayout && horizontalPadding != -1)
                    ((RelativeLayout)tabLayout.getTitleView(i).getParent()).setPadding(horizontalPadding, 0, horizontalPadding, 0);
            }
            tabLayout.setIndicatorColor(Color.TRANSPARENT);
            // remove first so the listener is never registered twice
            if(viewPager != null) {
                viewPager.removeOnPageChangeListener(this);
                viewPager.addOnPageChangeListener(this);
            }
            // Marks the current tab selected without clearing the others. onPageSelected clears
            // them on the next page change.
            tabLayout.getTitleView(tabLayout.getCurrentTab()).setSelected(true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // marks only the tab of the given page as selected
    @Override
    public void onPageSelected(int position) {
        for(int i = 0; i < tabLayout.getTabCount(); ++i) {
            tabLayout.getTitleView(i).setSelected(position == i);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
