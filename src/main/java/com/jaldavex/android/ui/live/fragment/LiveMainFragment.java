/*
 * Hosts the live section as a tabbed pager. Tab titles come from a string-array resource, and the
 * pages come from a fragment list that holds one video list page. initView connects the adapter,
 * the pager and the tab strip, then registers this fragment as a page listener. Its onPageSelected
 * records the position and enlarges the selected tab's title.
 */
package com.jaldavex.android.ui.live.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;

import java.util.ArrayList;

public class LiveMainFragment extends BaseFragment implements ViewPager.OnPageChangeListener
{

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindArray(R.array.live_tabs)
    String[] liveTabs;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    private TabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Survives view recreation, so initView restores the last selected page instead of the first.
     */
    private int currentPosition;

    @Override
    protected void attachPresenter()
    {
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_live_main;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState)
    {
        // Set before the super call so the flag is already in place when the base class runs
        // onActivityCreated.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView()
    {
        // Guards against adding a second video list page when initView runs again on the same
        // instance.
        if (fragments.isEmpty())
        {
            fragments.add(VideoListFragment.setupContent());
        }
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, liveTabs);
        viewPage.setAdapter(pagerAdapter);
        viewPage.setCurrentItem(currentPosition);
        // A limit equal to the page count keeps every page alive while it is off screen.
        viewPage.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setViewPager(viewPage, liveTabs);
        tabLayout.getTitleView(0).setTextSize(18);
        tabLayout.onPageSelected(currentPosition);
        viewPage.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        this.currentPosition = position;
        if (tabLayout != null)
        {
            // Only as many titles as there are pages are resized; with one page and position 0,
            // tab 0 gets 18 and no other tab is touched.
            if (position < fragments.size())
            {
                for (int i = 0; i < fragments.size(); i++)
                {
                    tabLayout.getTitleView(i).setTextSize(i == position ? 18 : 16);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }
}
