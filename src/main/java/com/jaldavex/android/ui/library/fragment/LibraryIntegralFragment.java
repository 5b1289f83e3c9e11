/*
 * Shows a season's points table as an inner pager of LibrarySeasonListFragment pages, one for each
 * title in a resource array chosen by type. Type 2 uses the cup titles and hides the tab strip;
 * any other type uses the league titles. The parent detail screen calls updateSeasonId to switch
 * seasons without rebuilding these pages.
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
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;
import com.jaldavex.android.widget.tab.TabLayoutBinder;

import java.util.ArrayList;
import java.util.List;

public class LibraryIntegralFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    /**
     * Set from the arguments and passed unchanged to every list page when it is created.
     */
    private String eventId, seasonId;
    private String[] titles;
    /**
     * Selects the title set and the tab visibility in initView; 2 means cup, any other value means
     * league.
     */
    private int type;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * 获取实例
     */
    public static Fragment newInstance(String eventId, String seasonId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("seasonId", seasonId);
        bundle.putInt("type", type);
        LibraryIntegralFragment fragment = new LibraryIntegralFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    protected void attachPresenter() {
        // This screen has no presenter to attach.
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lib_integral;
    }

    //更新SeasonId
    public void updateSeasonId(String seasonId) {
        // Gives the new season id to each list page, then returns the pager and the tab strip to
        // the first page.
        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                ((LibrarySeasonListFragment) fragment).setSeasonId(seasonId);
                viewPage.setCurrentItem(0);
                tabLayout.setCurrentTab(0);
            }
        }
    }

    @Override
    protected void initView() {
        // In the cup case the tab strip is hidden, so only swiping changes the page.
        if (type == 2) {
            titles = getResources().getStringArray(R.array.tab_library_detail_integral_cup);
            tabLayout.setVisibility(View.GONE);
        } else {
            titles = getResources().getStringArray(R.array.tab_library_detail_integral_league);
        }
        // Adds pages only up to the title count, so a second initView on the same instance adds no
        // duplicates; each page gets its own index as its position.
        while (titles.length > fragments.size()) {
            fragments.add(LibrarySeasonListFragment.newInstance(eventId, seasonId, fragments.size(), type));
        }
        // Offscreen limit equal to the title count keeps every list page created, so each one can
        // receive a new season id.
        viewPage.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        viewPage.setCurrentItem(0);
        viewPage.setOffscreenPageLimit(titles.length);
        tabLayout.setViewPager(viewPage, titles);
        tabLayout.setCurrentTab(0);
        // The 10 dp padding is converted to pixels for the current screen density before the tab
        // styling is applied.
        TabLayoutBinder.bindWithPaddingAndBackground(tabLayout, viewPage,
                DensityUtil.dp2px(getActivity(), 10.0F), R.drawable.bg_tablayout_item_integral);
    }

    //读取参数
    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            // Without arguments these keep their defaults: null ids and type 0, which selects the
            // league titles.
            eventId = getArguments().getString("eventId");
            seasonId = getArguments().getString("seasonId");
            type = getArguments().getInt("type");
        }
    }
}
