package com.jaldavex.android.location.adapter;

import android.support.v4.app.i;
import android.support.v4.app.n;
import android.support.v4.app.r;

import java.util.List;

/**
 * Pager adapter pairing each fragment with a tab title at the same index; both lists must be the
 * same length.
 */
public class AreaPagerAdapter extends r {

    private List<i> fragments = null;

    private List<String> titles;

    public AreaPagerAdapter(n fm, List<i> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int a() {
        return fragments.size();
    }

    /**
     * Returning -2 marks every page as changed, so the pager rebuilds its pages on each data-set
     * change.
     */
    @Override
    public int a(Object object) {
        return -2; // POSITION_NONE
    }

    @Override
    public i a(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence c(int position) {
        return titles.get(position);
    }

}
