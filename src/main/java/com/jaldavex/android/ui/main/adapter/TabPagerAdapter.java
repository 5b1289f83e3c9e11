/*
 * Pager adapter over a caller-supplied fragment list and title array, indexed by page position.
 * FragmentPagerAdapter keeps created fragments in the FragmentManager, so the list's instances are
 * reused across page switches.
 */
package com.jaldavex.android.ui.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * titles needs an entry for each fragment, or getPageTitle throws for the extra positions.
     */
    private final List<Fragment> fragments;
    private final String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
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
