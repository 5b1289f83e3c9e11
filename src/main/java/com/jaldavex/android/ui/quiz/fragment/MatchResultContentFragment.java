/*
 * Shows the match results screen as tabs: one MatchResultFragment page per entry of the
 * match_result_type resource, each titled by match_result. readArguments takes the starting tab
 * from the "position" argument into currentPage. initView then builds the pager on that page and
 * wires the tab strip to it. The page-change callback updates currentPage.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;
import com.jaldavex.android.widget.tab.TabLayoutBinder;

import java.util.ArrayList;

public class MatchResultContentFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * Result type codes; each one becomes the type argument of one child page, in array order.
     */
    @BindArray(R.array.match_result_type)
    int[] sNumbers;
    @BindArray(R.array.match_result)
    String[] sTitles;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    private TabPagerAdapter adapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the page to show; it is set from the arguments and then kept in step with page
     * selection.
     */
    private int currentPage = 0;

    public static MatchResultContentFragment newInstance() {
        return newInstance(0);
    }

    /**
     * Puts the starting tab index into the arguments under "position"; the no-argument overload
     * uses 0.
     */
    public static MatchResultContentFragment newInstance(int position) {
        MatchResultContentFragment contentFragment = new MatchResultContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    protected void attachPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_result_main;
    }

    @Override
    public void initView() {
        //设置标题
        setTitle(toolbar, toolbarTitle, getString(R.string.match_result_alias));
        //初始化Fragment
        fragments.clear();
        // The list is cleared first so a repeated initView does not add a second set of pages; the
        // pages follow the order of sNumbers.
        for (int i = 0; i < sNumbers.length; i++) {
            fragments.add(MatchResultFragment.newInstance(sNumbers[i]));
        }
        adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, sTitles);
        viewPage.setAdapter(adapter);
        viewPage.setCurrentItem(currentPage);
        // Keeping every page alive lets each result list keep its loaded data when the user
        // switches tabs.
        viewPage.setOffscreenPageLimit(adapter.getCount());
        //初始化TabLayout
        tabLayout.setViewPager(viewPage, sTitles);
        // The tab strip is told about the current page as well, so its indicator matches the pager
        // when the pager does not start at 0.
        tabLayout.onPageSelected(currentPage);
        tabLayout.setCurrentTab(currentPage);
        viewPage.addOnPageChangeListener(this);
        int space = DensityUtil.dp2px(getContext(), 10.0F);
        // A 10dp padding is converted to pixels before it is handed to the binder.
        TabLayoutBinder.bindWithPadding(tabLayout, viewPage, space);
    }

    @Override
    public void readArguments() {
        super.readArguments();
        // The arguments are expected here because newInstance always sets them; the value becomes
        // the page that initView opens first.
        currentPage = getArguments().getInt("position");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Remembers the selected page so a later initView reopens on it.
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
