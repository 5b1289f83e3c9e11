/*
 * Shows three MatchGrounderFragment pages under a sliding tab strip, all built for the same match
 * id and company, with page indexes 0, 1 and 2. newInstance packs the match id, the starting tab
 * and the company into the arguments, and readArguments copies them into fields. initView then
 * builds the pages from those fields, so it relies on readArguments having run first; otherwise
 * every page gets match id 0 and a null company. Selecting a tab later asks that page to load its
 * content.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;
import com.jaldavex.android.widget.tab.TabLayoutBinder;

import java.util.ArrayList;

public class GrounderViewpagerFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
     SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
     ViewPager viewPage;
    @BindArray(R.array.odds_grounder_tabs)
     String[] mTitles;

    private TabPagerAdapter adapter;
    private int position;
    private long matchId;
    private String company;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * The bundle keys "id", "position" and "company" must match the ones read back in
     * readArguments.
     */
    public static BaseFragment newInstance(long id, int position, String company) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putInt("position", position);
        bundle.putString("company", company);
        BaseFragment fragment = new GrounderViewpagerFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void attachPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_grounder_viewpager;
    }

    @Override
    public void initView() {

        setTitle(toolbar, toolbarTitle, getString(R.string.grounder_viewpager_title));

        // All three pages share the same match and company and differ only in their index, so the
        // tab titles array lines up with them by position.
        fragments.add(MatchGrounderFragment.newInstance(0, matchId, company));
        fragments.add(MatchGrounderFragment.newInstance(1, matchId, company));
        fragments.add(MatchGrounderFragment.newInstance(2, matchId, company));
        adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, mTitles);
        viewPage.setAdapter(adapter);
        // The limit equals the page count (3), so no page is destroyed while swiping and each page
        // keeps any content it has already loaded.
        viewPage.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setViewPager(viewPage, mTitles);
        // The listener below is registered after this call, so choosing the starting tab here does
        // not reach setupContent through that listener.
        tabLayout.setCurrentTab(position);
        TabLayoutBinder.bindWithPaddingAndBackground(tabLayout, viewPage, Color.WHITE,R.drawable.bg_tablayout_item_odds);

        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // loads the content of the page at the given index
            @Override
            public void onPageSelected(int position) {
                // The size check skips indexes past the list, and the cast holds because every
                // page added above is a MatchGrounderFragment.
                if (fragments != null && fragments.size() > position) {
                    MatchGrounderFragment fragment = (MatchGrounderFragment) fragments.get(position);
                    fragment.setupContent();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void readArguments() {
        Bundle bundle = getArguments();
        // With no arguments the fields keep their defaults: match id 0, tab 0 and a null company.
        if (bundle != null) {
            matchId = bundle.getLong("id");
            position = bundle.getInt("position");
            company = bundle.getString("company");
        }
    }

}
