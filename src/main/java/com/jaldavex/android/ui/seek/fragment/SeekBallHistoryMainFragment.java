/*
 * Hosts a tabbed history screen with no presenter. initView builds one SeekBallHistoryFragment for
 * each title in the bound string array and gives them, with the titles, to a TabPagerAdapter on
 * the ViewPager. It links the SlidingTabLayout to the pager and registers this fragment as the
 * page listener. Each page selection restyles every tab title so that only the selected one is
 * large and bold.
 */
package com.jaldavex.android.ui.seek.fragment;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;

import java.util.ArrayList;

public class SeekBallHistoryMainFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindArray(R.array.seekBallHistory_tabs)
    String[] mTitles;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    private TabPagerAdapter pagerAdapter;
    /**
     * Child pages, cleared and rebuilt from mTitles on each initView.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static SeekBallHistoryMainFragment newInstance() {
        return new SeekBallHistoryMainFragment();
    }

    @Override
    protected void attachPresenter() {
        // This screen has no presenter to attach.
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seekball_history_main;
    }

    @Override
    public void initView() {
        setTitleWithBack(toolbar, toolbarTitle, getString(R.string.history_record), true);
        // one history page per tab title, indexed by its position
        fragments.clear();
        // fragments.size() is read before each add, so three titles give pages with indices 0, 1
        // and 2.
        for (String title : mTitles)
            fragments.add(SeekBallHistoryFragment.newInstance(fragments.size()));
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, mTitles);
        viewPage.setAdapter(pagerAdapter);
        viewPage.setCurrentItem(0);
        // The offscreen limit equals the page count, so switching tabs never destroys any history
        // page.
        viewPage.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPage.addOnPageChangeListener(this);
        tabLayout.setViewPager(viewPage, mTitles);
        // The listener was added after setCurrentItem(0), so this direct call is what gives the
        // first tab its selected style.
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every tab is restyled, not only the old and new ones. For example, selecting 1 of 3 tabs
        // makes tab 1 17 sp and bold, and tabs 0 and 2 14 sp and plain.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTitleView(i).setTextSize(i == position ? 17 : 14);
            tabLayout.getTitleView(i).setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
