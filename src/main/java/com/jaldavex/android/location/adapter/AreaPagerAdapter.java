/*
 * Supplies a ViewPager with fragments and their tab titles from two caller-owned lists paired by
 * index, so the titles list needs at least as many entries as the fragments list or getPageTitle
 * throws.
 */
package com.jaldavex.android.location.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class AreaPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = null;

    private List<String> titles;

    public AreaPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as gone, so after notifyDataSetChanged the pager discards all
        // current pages and instantiates them again from the lists.
        return -2; // POSITION_NONE
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
