/*
 * Shows one event's detail screen. readArguments takes the event and the starting tab from the
 * arguments, then reads the saved focus list from preferences under "library_focus". initView
 * relies on those values, shows the focus icon and asks the presenter for the event's seasons.
 * When seasons arrive, the first one is selected and three child pages are built for it. Picking a
 * season from the date dialog later passes the new season id into those existing pages instead of
 * rebuilding them. The focus icon adds or removes this event in the stored list, saves it as JSON
 * and posts LibraryFocusUpdateEvent.
 */
package com.jaldavex.android.ui.library.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.EventSeasonBean;
import com.jaldavex.android.bean.eventbus.LibraryFocusUpdateEvent;
import com.jaldavex.android.bean.library.LibraryHotEventBean;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.RoundDialogFragment;
import com.jaldavex.android.ui.library.contract.EventSeasonContract;
import com.jaldavex.android.ui.library.presenter.EventSeasonPresenter;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;
import com.jaldavex.android.widget.DragImageView;
import com.jaldavex.android.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 赛事详情(LibraryDetailFragment)
 */
public class LibraryDetailFragment extends BasePresenterFragment<EventSeasonPresenter>
        implements ViewPager.OnPageChangeListener, EventSeasonContract.EventSeasonView {

    //控件资源
    @BindArray(R.array.tab_library_detail)
    String[] mTitles;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.fat_focus)
    DragImageView fatFocus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Copied from hotEvent in readArguments; used for the season request, for every child page and
     * for matching entries in focusEvents.
     */
    private String eventId;
    /**
     * Page shown first when the pager is built, read from the "position" argument; its tab title
     * is also the one enlarged to 18.
     */
    private int startPosition = 0;
    /**
     * Last non-empty list passed to showSeasons; the season picker is built from it.
     */
    private List<EventSeasonBean> seasons;
    private EventSeasonBean selectedSeason;
    private TabPagerAdapter pagerAdapter;
    private LibraryHotEventBean hotEvent;
    /**
     * Saved focus list parsed from preferences; isFocused, findFocusIndex and onViewClicked all
     * accept it being null.
     */
    private List<LibraryHotEventBean> focusEvents;
    /**
     * Whether eventId is in focusEvents; it picks the icon and decides whether a tap removes or
     * adds the event.
     */
    private boolean focused;
    /**
     * The three child pages in tab order: chart, integral, schedule. setupViewPager refills the
     * list, and the season callback and onPageSelected read it.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * 获取实例
     */
    public static BaseFragment newInstance(int point, LibraryHotEventBean hotEvent) {
        // The "position" and "bean" keys are read back in readArguments.
        Bundle bundle = new Bundle();
        bundle.putInt("position", point);
        bundle.putSerializable("bean", hotEvent);
        LibraryDetailFragment fragment = new LibraryDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_library_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        //设置有菜单
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        //顶部导航
        setTitle(toolbar, toolbarTitle, hotEvent.getEventName());
        //关注图标
        fatFocus.setImageResource(focused ? R.drawable.runx_library_details_focus_on :
                R.drawable.runx_library_details_focus_un);
        //加载季节
        loadingLayout.showLoading();
        // showSeasons and showMessage4 are the view callbacks that end this loading state.
        presenter.loadEventSeasons(eventId);
    }

    @Override
    public void showMessage4(String message) {
        loadingLayout.showError();
        // Tapping the error view repeats the same season request and shows loading again.
        loadingLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.showLoading();
                presenter.loadEventSeasons(String.valueOf(eventId));
            }
        });
    }

    @Override
    public void showSeasons(List<EventSeasonBean> seasons) {
        // A null or empty result hides the date, so the season picker cannot be opened; fatFocus
        // keeps whatever visibility it had.
        if (seasons == null || seasons.isEmpty()) {
            loadingLayout.showEmpty();
            tvDate.setVisibility(View.GONE);
        } else {
            loadingLayout.showContent();
            this.seasons = seasons;
            // Always starts from the first season, e.g. a result [A, B] selects A and shows A's
            // years.
            selectedSeason = seasons.get(0);
            tvDate.setVisibility(View.VISIBLE);
            fatFocus.setVisibility(View.VISIBLE);
            tvDate.setText(selectedSeason.getYears());
            // Runs on every non-empty result and rebuilds the three pages each time.
            setupViewPager(selectedSeason);
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    //读取参数
    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            startPosition = getArguments().getInt("position");
            hotEvent = (LibraryHotEventBean) getArguments().getSerializable("bean");
            eventId = hotEvent.getEventId();
            // Reading this list here lets focused be known before initView picks the icon.
            focusEvents = JsonUtil.parseList(SpUtil.getString(getActivity(), "library_focus"),
                    LibraryHotEventBean.class);
            focused = isFocused();
        }
    }

    //显示子导航
    private void setupViewPager(EventSeasonBean season) {
        // A null season leaves the current pages as they are.
        if (season != null) {
            // Clearing first keeps the list at exactly three pages, whose indexes match the tab
            // titles.
            fragments.clear();
            fragments.add(LibraryChartMainFragment.newInstance(eventId, season.getId()));
            fragments.add(LibraryIntegralFragment.newInstance(eventId, season.getId(), season.getType()));
            fragments.add(LibraryScheduleFragment.newInstance(eventId, season.getId(), season.getType()));
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, mTitles);
            viewPage.setAdapter(pagerAdapter);
            viewPage.setCurrentItem(startPosition);
            // A limit equal to the page count keeps every page created while another one is shown.
            viewPage.setOffscreenPageLimit(pagerAdapter.getCount());
            tabLayout.setViewPager(viewPage, mTitles);
            tabLayout.getTitleView(startPosition).setTextSize(18);
            // Later page changes resize the tab titles in onPageSelected.
            viewPage.addOnPageChangeListener(this);
        }
    }

    /**
     * 查找当前赛事是否在关注列表中
     * 在关注列表中找到当前赛事ID返回true，否则false
     */
    private boolean isFocused() {
        // Matches by event id rather than by object, because the stored list is rebuilt from JSON.
        if (focusEvents != null && !focusEvents.isEmpty()) {
            for (LibraryHotEventBean hotEventBean : focusEvents) {
                if (eventId.equals(hotEventBean.getEventId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 如果在关注列表中找到当前赛事，返回所在位置Index
     * 否则（列表为空或没有对应的@eventId），返回-1
     */
    private int findFocusIndex() {
        //遍历所有的关注数据
        if (focusEvents != null && !focusEvents.isEmpty()) {
            // Returns the first match only, so if the id appears twice each tap removes one copy.
            for (int i = 0, size = focusEvents.size(); i < size; i++) {
                if (eventId.equals(focusEvents.get(i).getEventId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @OnClick(R.id.tv_date)
    public void onClick() {
        if (seasons.isEmpty()) {
            ToastUtil.show(getActivity(), getString(R.string.request_round_fail));
        } else {
            // Opens the picker on the current season; if it is not in the list, indexOf gives -1
            // and index 0 is used.
            int defNumber = seasons.indexOf(selectedSeason);
            RoundDialogFragment dialogFragment = RoundDialogFragment.newInstance(seasons,
                    defNumber < 0 ? 0 : defNumber);
            dialogFragment.setCallback(new DialogCallback() {
                @Override
                public void onResult(int requestCode, Object result) {
                    //更新选中的赛季
                    selectedSeason = (EventSeasonBean) result;
                    // A null result skips the update, but selectedSeason is already null, so the
                    // next picker opens at index 0.
                    if (selectedSeason != null) {
                        tvDate.setText(selectedSeason.getYears());
                        //更新子界面
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof LibraryChartMainFragment) {
                                ((LibraryChartMainFragment) fragment)
                                        .loadSeason(selectedSeason.getId());
                            }
                            if (fragment instanceof LibraryIntegralFragment) {
                                ((LibraryIntegralFragment) fragment)
                                        .updateSeasonId(selectedSeason.getId());
                            }
                            if (fragment instanceof LibraryScheduleFragment) {
                                ((LibraryScheduleFragment) fragment)
                                        .changeSeason(selectedSeason.getId());
                            }
                        }
                    }
                }
            });
            dialogFragment.show(requireFragmentManager(), null);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // The guard skips resizing until pages exist; the selected title gets 18 and the others
        // 16, e.g. position 1 gives 16, 18, 16.
        if (tabLayout != null && position < fragments.size()) {
            for (int i = 0; i < fragments.size(); i++) {
                tabLayout.getTitleView(i).setTextSize(i == position ? 18 : 16);
            }
        }
    }

    @OnClick(R.id.fat_focus)
    public void onViewClicked() {
        // Creates the list on the first tap when nothing was stored.
        if (focusEvents == null) {
            focusEvents = new ArrayList<>();
        }
        // Removes only when the event is really found; if focused is true but the id is missing,
        // the next branch adds it again.
        if (focused && hotEvent != null && findFocusIndex() != -1) {
            focusEvents.remove(findFocusIndex());
            focused = false;
        } else if (hotEvent != null) {
            focusEvents.add(hotEvent);
            focused = true;
        } else {
            // Without hotEvent nothing is changed, saved or posted.
            return;
        }
        //修改图标
        fatFocus.setImageResource(focused ? R.drawable.runx_library_details_focus_on :
                R.drawable.runx_library_details_focus_un);
        //保存到本地
        SpUtil.putString(getActivity(), "library_focus", JsonUtil.toJson(focusEvents));
        //通知关注已更新
        EventBus.getDefault().post(new LibraryFocusUpdateEvent());
    }
}
