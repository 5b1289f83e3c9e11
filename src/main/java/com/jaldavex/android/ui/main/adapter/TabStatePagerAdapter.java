package com.jaldavex.android.ui.main.adapter;

import android.support.v4.app.i;
import android.support.v4.app.n;
import android.support.v4.app.t;

import java.util.List;

/**
 * Same contract as TabPagerAdapter but on the state-saving base class; fragments and titles are
 * indexed together by position.
 */
public class TabStatePagerAdapter extends t {

    private final List<i> fragments;
    private final String[] titles;

    public TabStatePagerAdapter(n fm, List<i> fragments, String[] titles) {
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
