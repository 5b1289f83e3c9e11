package com.jaldavex.android.ui.quiz.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewTreeObserver;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;
import com.jaldavex.android.widget.tab.TabLayoutBinder;

import java.util.ArrayList;

public class MatchOddsMainFragment extends BaseFragment implements MatchDetailFragment.PageContent {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindArray(R.array.odds_tabs)
    String[] mTitles;

    private long matchId;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private TabPagerAdapter pagerAdapter;

    public static Fragment newInstance(long matchId) {
        Bundle bundle = new Bundle();
        bundle.putLong("id",matchId);
        MatchOddsMainFragment fragment = new MatchOddsMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setContentHeight(int height) {
       // The height is kept in the pager's tag until the tab bar is measured; the layout listener
       // reads it back as an Integer.
       viewPage.setTag(height);
    }
    @Override
    public boolean isAppBarDraggable() {
        return true;
    }
    @Override
    protected void attachPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_odds_main;
    }

    @Override
    public void initView() {
        fragments.add(MatchOddsFragment.newInstance(0,matchId));
        fragments.add(MatchOddsFragment.newInstance(1,matchId));
        fragments.add(MatchOddsFragment.newInstance(2,matchId));
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, mTitles);
        viewPage.setAdapter(pagerAdapter);
        viewPage.setCurrentItem(0);
        // Keeps all three odds pages alive so they are not recreated when switching tabs.
        viewPage.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setViewPager(viewPage, mTitles);

        TabLayoutBinder.bindWithPaddingAndBackground(tabLayout, viewPage,-1, R.drawable.bg_tablayout_item_odds);
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height comes from the parent (setContentHeight); until it has, the listener
                // waits. It is removed only after the tabs have a real height, and each page gets
                // the stored height minus the tab height, for example 1200 - 120 = 1080.
                if (viewPage.getTag() == null) return;
                if (tabLayout.getMeasuredHeight() > 0) {
                    tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                for (Fragment fragment : fragments) {
                    if (fragment instanceof MatchDetailFragment.PageContent){
                        ((MatchDetailFragment.PageContent)fragment)
                                .setContentHeight((Integer)viewPage.getTag() - tabLayout.getMeasuredHeight());
                    }
                }
            }
        });

        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
               if(fragments != null
                       && fragments.size() > position) {
                   ((MatchOddsFragment)fragments.get(position)).setupContent();
               }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            matchId = bundle.getLong("id");
        }
    }
}
