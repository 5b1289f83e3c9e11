package com.jaldavex.android.ui.main.adapter;

import android.support.v4.app.i;
import android.support.v4.app.n;
import android.support.v4.app.r;

import java.util.List;

/**
 * Pager adapter backed by a fixed fragment list; titles must have at least as many entries as
 * fragments, or asking for a title past its end throws.
 */
public class TabPagerAdapter extends r {
    private final List<i> fragments;
    private final String[] titles;

    public TabPagerAdapter(n fm, List<i> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public i a(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence c(int position) {
        return titles[position];
    }
}
