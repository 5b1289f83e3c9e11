/*
 * Pager adapter over a caller-supplied fragment list and title array. FragmentStatePagerAdapter
 * destroys pages that leave the offscreen range, keeps only their saved state, and calls getItem
 * again when a page comes back.
 */
package com.jaldavex.android.ui.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * getItem returns the same stored fragment object each time, and titles needs an entry for
     * every position in this list.
     */
    private final List<Fragment> fragments;
    private final String[] titles;

    public TabStatePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
