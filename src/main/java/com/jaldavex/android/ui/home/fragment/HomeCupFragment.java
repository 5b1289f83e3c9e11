/*
 * Shows three pages for one cup tag in a ViewPager with a segment tab bar: a focus page, an
 * integral page and a schedule page, the last two built from the tag's id. initData reads the tag
 * from the arguments, and initView dereferences it while building the pages, so the arguments must
 * carry a bean. Tab taps move the pager and page changes move the tab, record currentPosition and
 * ask the focus page to set up its content again.
 */
package com.jaldavex.android.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;

import java.util.ArrayList;

public class HomeCupFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    /**
     * Used as titles by both the pager adapter and the tab bar.
     */
    @BindArray(R.array.home_cup_tab)
    String[] mTitles;

    /**
     * The order fixes the tab index: 0 is the focus page, 1 the integral page and 2 the schedule
     * page.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();


    private HomeTagBean tagBean;
    /**
     * Index of the most recently selected page; it stays 0 until the first page change, matching
     * setCurrentItem(0).
     */
    private int currentPosition;

    public static Fragment newInstance(HomeTagBean tagBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", tagBean);
        HomeCupFragment fragment = new HomeCupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the focus page is refreshed. For positions 1 and 2, or an index past the list, nothing
     * happens. Example: selecting page 0 calls setupContent on the HomeCupFocusFragment.
     */
    private void refreshFragment(int position) {
        if (!fragments.isEmpty() && fragments.size() > position) {
            Fragment fragment = fragments.get(position);
            if (fragment instanceof HomeCupFocusFragment) {
                ((HomeCupFocusFragment) fragment).setupContent();
            }
        }
    }

    /**
     * Refreshes the focus page only when it is the page currently shown.
     */
    public void onFirstTabSelected() {
        if (currentPosition == 0) {
            refreshFragment(currentPosition);
        }
    }

    @Override
    protected void attachPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_cup;
    }

    @Override
    protected void initView() {

        fragments.add(HomeCupFocusFragment.newInstance(tagBean));
        fragments.add(MatchIntegralFragment.newInstance(tagBean.getId()));
        fragments.add(MatchScheduleFragment.newInstance(tagBean.getId()));
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, mTitles);
        viewPage.setAdapter(tabPagerAdapter);
        // Runs before the page listener is added, so the first page is not refreshed at this
        // point.
        viewPage.setCurrentItem(0);
        // A limit equal to the page count, three, keeps every page alive while swiping, so
        // returning to page 0 finds the same focus fragment.
        viewPage.setOffscreenPageLimit(tabPagerAdapter.getCount());
        tabLayout.setTabData(mTitles);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Keeps the tab bar in step with swipes, just as onTabSelect keeps the pager in
                // step with taps.
                tabLayout.setCurrentTab(position);
                refreshFragment(position);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            tagBean = (HomeTagBean) getArguments().getSerializable("bean");
        }
    }
}
