/*
 * Shows the rounds of one event season as a horizontal strip of round tabs above a pager that
 * holds one LibraryChartFragment per round. Rounds are requested from the injected presenter when
 * the view is set up, or when loadSeason picks another season. They arrive in showRounds, which
 * builds or refreshes the tab adapter and then rebuilds the pager. Tabs and pager stay in step
 * both ways: a tab tap or an arrow click goes through onItemClick, which selects the tab, scrolls
 * the strip and moves the pager, and a page swipe comes back through onPageSelected into the same
 * method.
 */
package com.jaldavex.android.ui.library.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.home.RoundItemBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.library.adapter.LibraryChartTabAdapter;
import com.jaldavex.android.ui.library.presenter.RoundListPresenter;
import com.jaldavex.android.ui.library.contract.RoundContract;
import com.jaldavex.android.ui.main.adapter.TabStatePagerAdapter;
import com.jaldavex.android.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛程、轮次、赛事
 */
public class LibraryChartMainFragment extends BasePresenterFragment<RoundListPresenter> implements
        ViewPager.OnPageChangeListener,
        BaseQuickAdapter.OnItemClickListener,
        RoundContract.RoundView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.left)
    ImageView ivLeft;
    @BindView(R.id.right)
    ImageView ivRight;
    @BindView(R.id.ll_header)
    LinearLayout headerLayout;

    /**
     * One child fragment per round, rebuilt in round order on each load so that a tab's position
     * and its page index match.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Last non-empty round list received; its size decides when the right arrow is hidden.
     */
    private List<RoundItemBean> rounds = new ArrayList<>();
    private String eventId;
    private String seasonId;
    private LibraryChartTabAdapter tabAdapter;
    /**
     * Page opened after a load: the page before the last in-progress round, or 0.
     */
    private int currentIndex;

    public static Fragment newInstance(String eventId, String seasonId) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("seasonId", seasonId);
        LibraryChartMainFragment fragment = new LibraryChartMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_library_chart;
    }

    /**
     * Switches to another season of the same event, keeping the eventId read from the arguments.
     * Does nothing until the presenter exists. The header stays hidden until showRounds gets a
     * non-empty result.
     */
    public void loadSeason(String seasonId) {
        if (presenter != null) {
            this.seasonId = seasonId;
            headerLayout.setVisibility(View.GONE);
            loadingLayout.showLoading();
            presenter.loadRoundItems(eventId, seasonId);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        //获取轮次信息
        loadingLayout.showLoading();
        presenter.loadRoundItems(eventId, seasonId);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        // Without arguments both ids stay null and are passed to the presenter as they are.
        if (getArguments() != null) {
            eventId = getArguments().getString("eventId");
            seasonId = getArguments().getString("seasonId");
        }
    }


    @OnClick({R.id.left, R.id.right})
    public void onClick(View view) {
        // The arrows do nothing until a non-empty round list has created the tab adapter.
        if (tabAdapter == null || tabAdapter.getItemCount() == 0) {
            return;
        }
        int position = tabAdapter.getSelectedPosition();
        // The left view steps back one tab and any other bound view steps forward; e.g. with tab 2
        // selected this gives 1 or 3.
        position += view.getId() == R.id.left ? -1 : 1;
        // Out-of-range steps are dropped: left from tab 0 gives -1, and right from the last tab
        // gives the item count, so nothing moves.
        if (position >= 0 && position <= tabAdapter.getItemCount() - 1) {
            onItemClick(tabAdapter, null, position);
        }
    }

    /**
     * Shared entry point for tab taps, arrow clicks and page swipes; the adapter must be a
     * LibraryChartTabAdapter and view may be null. When it is called from onPageSelected, the
     * pager is already on that position, and setCurrentItem on the current item returns without
     * firing onPageSelected again, which ends the round trip.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((LibraryChartTabAdapter) adapter).setSelectedPosition(position);
        scrollToCurrentTab();
        viewpager.setCurrentItem(position);
    }


    /**
     * Keeps the selected tab away from the strip's edges. A selection at or past the second-last
     * visible item sets direction 1, and one at or before the second visible item sets -1. If the
     * selection lies beyond an edge, the strip first jumps to it. Example: with items 0 to 5
     * visible, tab 4 gives direction 1 and a 42dp nudge right with no jump, while tab 7 jumps to 7
     * first and then nudges.
     */
    private void scrollToCurrentTab() {
        int direction = 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (tabAdapter.getSelectedPosition() >= layoutManager.findLastVisibleItemPosition() - 1) {
            direction = 1;
            if (tabAdapter.getSelectedPosition() >= layoutManager.findLastVisibleItemPosition()) {
                recyclerView.scrollToPosition(tabAdapter.getSelectedPosition());
            }
        } else if (tabAdapter.getSelectedPosition() <= layoutManager.findFirstVisibleItemPosition() + 1) {
            direction = -1;
            if (tabAdapter.getSelectedPosition() <= layoutManager.findFirstVisibleItemPosition() - 1) {
                recyclerView.scrollToPosition(tabAdapter.getSelectedPosition());
            }
        }
        final int finalDirection = direction;
        // Posted so the nudge runs after this call returns; with direction 0 it scrolls by 0
        // pixels.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int offset = DensityUtil.dp2px(getContext(), 42);
                recyclerView.smoothScrollBy(finalDirection * offset, 0);
            }
        });
    }

    //加载页面
    private void setupPager(List<RoundItemBean> roundItemBeans) {
        // Fragments from a previous load are dropped before the new ones are added.
        fragments.clear();
        currentIndex = 0;
        for (int i = 0; i < roundItemBeans.size(); i++) {
            RoundItemBean roundItemBean = roundItemBeans.get(i);
            // The last in-progress item wins. currentIndex starts at 0 on every load, so a reload
            // with no in-progress round opens the first page.
            if (roundItemBean.isDoing()) {//记录当前进行中的轮次
                currentIndex = i;
            }
            fragments.add(LibraryChartFragment.newInstance(eventId, seasonId
                    , roundItemBean.getStageId(), roundItemBean.getRoundId()));
        }
        // Opens the round before the in-progress one; e.g. in-progress at index 3 opens page 2,
        // and in-progress at index 0 stays on 0.
        if (currentIndex > 0) {
            currentIndex -= 1;
        }
        tabAdapter.setSelectedPosition(currentIndex);
        recyclerView.scrollToPosition(tabAdapter.getSelectedPosition());
        // The title array holds nulls, one per page, so its length matches the fragment list.
        TabStatePagerAdapter pagerAdapter = new TabStatePagerAdapter(getChildFragmentManager(), fragments, new String[roundItemBeans.size()]);
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(currentIndex);
        // The limit equals the page count, so every round page is kept alive while swiping.
        viewpager.setOffscreenPageLimit(fragments.size());
        // The listener is removed before it is added again, so each page change calls back once
        // however many times the rounds are loaded.
        viewpager.removeOnPageChangeListener(this);
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        onItemClick(tabAdapter, null, position);
        // The arrows are hidden at the ends: the left one on page 0, the right one on the last
        // round.
        ivLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        if (rounds != null && !rounds.isEmpty()) {
            ivRight.setVisibility(position == rounds.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void inject(ComponentInjector component) {
        super.inject(component);
        component.inject(this);
    }

    @Override
    public void showRounds(List<RoundItemBean> roundItemBeans) {
        // Null or empty results show the empty state and leave the previous rounds, tab adapter
        // and pager as they were.
        if (roundItemBeans == null || roundItemBeans.isEmpty()) {
            loadingLayout.showEmpty();
            headerLayout.setVisibility(View.GONE);
        } else {
            loadingLayout.showContent();
            headerLayout.setVisibility(View.VISIBLE);
            rounds = roundItemBeans;
            // The adapter, its horizontal layout manager and its click listener are set up once,
            // on the first non-empty result; later results only swap its data.
            if (tabAdapter == null) {
                tabAdapter = new LibraryChartTabAdapter(rounds);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(tabAdapter);
                tabAdapter.setOnItemClickListener(this);
            } else {
                tabAdapter.setNewData(rounds);
            }
            // Must run after the adapter exists, because setupPager selects a tab on it.
            setupPager(roundItemBeans);
        }
    }

    @Override
    public void showMessage(String message) {
        // Any message is shown as the error state; tapping it shows the content again and repeats
        // the round request for the current event and season.
        loadingLayout.showError();
        loadingLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.showContent();
                presenter.loadRoundItems(eventId, seasonId);
            }
        });
    }
}
