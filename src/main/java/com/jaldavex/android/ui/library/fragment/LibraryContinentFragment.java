/*
 * Second-level event library screen for one region: a pager of child lists with a sliding tab
 * strip above it. readArguments takes the region id and name from the arguments, and initView
 * chooses the pages from the name. The literal 国际 gives a single LibraryListFragment and hides the
 * strip. Any other name gives LibraryCountryFragment followed by LibraryListFragment and shows the
 * strip. Every page gets the same region id.
 */
package com.jaldavex.android.ui.library.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;
import com.jaldavex.android.widget.tab.TabLayoutBinder;

import java.util.ArrayList;

/**
 * 描述：赛事库二级界面
 */
public class LibraryContinentFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    private String[] tabTitles;
    /**
     * Filled only in initView; its order must match the order of titles in the chosen string
     * array.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String regionId, regionName;

    public static Fragment newInstance(String regionId, String regionName) {
        Bundle args = new Bundle();
        args.putString("id", regionId);
        args.putString("name", regionName);
        LibraryContinentFragment fragment = new LibraryContinentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void attachPresenter() {
        // This screen has no presenter to attach.
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_library_continent;
    }

    @Override
    protected void initView() {
        // Calling equals on the literal also handles a null name, which falls to the two-page
        // branch.
        if ("国际".equals(regionName)) {
            tabTitles = getResources().getStringArray(R.array.tab_library_continent1);
            fragments.add(LibraryListFragment.newInstance(regionId));
            tabLayout.setVisibility(View.GONE);
        } else {
            tabTitles = getResources().getStringArray(R.array.tab_library_continent);
            fragments.add(LibraryCountryFragment.newInstance(regionId));
            fragments.add(LibraryListFragment.newInstance(regionId));
            tabLayout.setVisibility(View.VISIBLE);
        }
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPage.setAdapter(tabPagerAdapter);
        viewPage.setCurrentItem(0);
        // The limit equals the page count, so both pages stay alive when tabs are switched.
        viewPage.setOffscreenPageLimit(tabPagerAdapter.getCount());
        // The strip is bound to the pager even when it is hidden, using the same titles as the
        // adapter.
        tabLayout.setViewPager(viewPage, tabTitles);
        // The padding is passed in pixels, converted from 10dp for the current screen density.
        TabLayoutBinder.bindWithPaddingAndBackground(tabLayout, viewPage,
                DensityUtil.dp2px(getActivity(), 10), R.drawable.runx_library_continent_tab);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            regionId = getArguments().getString("id");
            regionName = getArguments().getString("name");
        }
    }
}
