/*
 * Hosts four FiltrateFragment pages in a ViewPager, with a SlidingTabLayout whose titles come from
 * the match_filtrate string array. Each factory method stores only one argument: either a ready
 * FiltrateBean or a day string. readArguments copies that argument into a field, and initView
 * builds the pages from it. When no bean was passed, initView asks the presenter for one, and the
 * result arriving in showFiltrate is pushed to every page. Selecting a page enlarges its tab
 * title.
 */
package com.jaldavex.android.ui.score.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.score.FiltrateBean;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;
import com.jaldavex.android.ui.score.contract.FiltrateContract;
import com.jaldavex.android.ui.score.presenter.FiltratePresenter;

import java.util.ArrayList;
import java.util.Iterator;

public class FiltrateMainFragment extends BasePresenterFragment<FiltratePresenter> implements ViewPager.OnPageChangeListener, FiltrateContract.View2 {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindArray(R.array.match_filtrate)
    String[] matchTabs;
    /**
     * Filled in initView with four pages; showFiltrate casts every entry to FiltrateFragment, so
     * only that type may be added here.
     */
    private ArrayList<Fragment> fragments = new ArrayList();
    /**
     * Selected page index, updated by onPageSelected; initView reads it before any page change, so
     * it is 0 at that point.
     */
    private int currentTab = 0;
    /**
     * Set from the "day" argument; it stays null when the bean factory was used.
     */
    private String day;
    /**
     * Set from the "bean" argument; when it is null, initView triggers the presenter load.
     */
    private FiltrateBean filtrateBean;

    /**
     * Stores only the bean, so day stays null and initView skips presenter.loadFiltrate.
     */
    public static FiltrateMainFragment newInstance(FiltrateBean bean) {
        FiltrateMainFragment fragment = new FiltrateMainFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the day, so the bean is null and initView calls presenter.loadFiltrate(1, day).
     */
    public static FiltrateMainFragment newInstance(String day) {
        FiltrateMainFragment fragment = new FiltrateMainFragment();
        Bundle args = new Bundle();
        args.putString("day", day);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(ComponentInjector componentInjector) {
        super.inject(componentInjector);
        componentInjector.inject(this);
    }

    @Override
    public void showFiltrate(FiltrateBean bean) {
        // A null bean is ignored, and the pages keep whatever data they already show.
        if (bean != null) {
            Iterator iterator = this.fragments.iterator();

            while (iterator.hasNext()) {
                Fragment fragment = (Fragment) iterator.next();
                ((FiltrateFragment) fragment).showMatchData(bean);
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_filtrate;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        this.setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // Called with the selected page; enlarges the title of that tab
    @Override
    public void onPageSelected(int position) {
        this.currentTab = position;
        // Skips sizing if the tab layout is not bound yet or the position is past the pages. For
        // example, position 2 sets tab 2 to 16 and tabs 0, 1 and 3 to 14.
        if (this.tabLayout != null && position < this.fragments.size()) {
            for (int i = 0; i < this.fragments.size(); ++i) {
                this.tabLayout.getTitleView(i).setTextSize((float) (i == position ? 16 : 14));
            }
        }

    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitleWithBack(this.toolbar, this.toolbarTitle, this.getString(R.string.match_filtrate), true);
        // The pages take 2, 3, 4 and 5 as their first argument, in the same order as the matchTabs
        // titles that the adapter pairs with them.
        this.fragments.add(FiltrateFragment.newInstance(2, this.day, this.filtrateBean));
        this.fragments.add(FiltrateFragment.newInstance(3, this.day, this.filtrateBean));
        this.fragments.add(FiltrateFragment.newInstance(4, this.day, this.filtrateBean));
        this.fragments.add(FiltrateFragment.newInstance(5, this.day, this.filtrateBean));
        TabPagerAdapter mPagerAdapter = new TabPagerAdapter(this.getChildFragmentManager(), this.fragments, this.matchTabs);
        this.viewPage.setAdapter(mPagerAdapter);
        this.viewPage.setCurrentItem(this.currentTab);
        // The offscreen limit equals the page count (4), so every page stays created and can take
        // the data that showFiltrate forwards even when it is not on screen.
        this.viewPage.setOffscreenPageLimit(mPagerAdapter.getCount());
        this.tabLayout.setViewPager(this.viewPage, this.matchTabs);
        this.tabLayout.onPageSelected(this.currentTab);
        // Enlarges tab 0 directly, because this fragment's listener is only added on the next line
        // and so did not size the initial tab.
        this.tabLayout.getTitleView(0).setTextSize(16.0F);
        this.viewPage.addOnPageChangeListener(this);
        // Only a fragment created without a bean loads data itself; the day may be null here if
        // neither argument was given.
        if (filtrateBean == null) {
            this.presenter.loadFiltrate(1, day);
        }
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        // Without arguments, both day and the bean stay null.
        if (this.getArguments() != null) {
            this.day = this.getArguments().getString("day");
            filtrateBean = (FiltrateBean) this.getArguments().getSerializable("bean");
        }

    }
}
