/*
 * Hosts the quiz home screen with two tabbed pages, one for each of the two lottery codes, and a
 * menu item that opens the match results screen. The visible hint is set before the base
 * activity-created step. initView then builds the pager and ties the tab strip to it.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;

import java.util.ArrayList;

public class QuizFragment extends BaseFragment {

    @BindArray(R.array.quiz_tabs)
    String[] mTitles;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;


    /**
     * Pages in tab order; initView adds to this list, and the pager adapter reads from it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static QuizFragment newInstance() {
        QuizFragment fragment = new QuizFragment();
        return fragment;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    protected boolean isMenuEnabled() {
        return true;
    }

    @Override
    protected void onMenuClicked() {
        // Opens the results screen on its first tab.
        startFragment(MatchResultContentFragment.newInstance());
    }

    @Override
    protected void attachPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quiz;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The visible hint must be set before the base onActivityCreated reads it.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {
        setDefaultTitle(toolbar);
        // The order of these pages must match the order of the quiz_tabs titles.
        fragments.add(QuizViewPagerFragment.newInstance(LotterCode.JCZQ));
        fragments.add(QuizViewPagerFragment.newInstance(LotterCode.JCLQ));

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, mTitles);
        viewPage.setAdapter(pagerAdapter);
        viewPage.setCurrentItem(0);
        // Both pages are kept in memory while the user switches tabs.
        viewPage.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setViewPager(viewPage, mTitles);
    }

    @Override
    protected void initMenu(MenuItem menuItem) {
        // The menu item is labelled with the match result string, and a tap on it opens the
        // results screen.
        menuItem.setTitle(R.string.match_result);
    }
}
