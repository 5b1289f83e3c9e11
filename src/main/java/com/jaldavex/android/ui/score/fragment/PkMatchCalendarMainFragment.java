/*
 * Shows a five-day strip above a pager that holds one PkMatchCalendarFragment per day, and keeps
 * the highlighted day and the visible page in step in both directions. It holds no selection of
 * its own: addMatch, removeMatch and getSelectedMatches all pass through to the enclosing
 * PkMatchAddFragment, so every day page reads and writes the same map. When this tab becomes
 * visible, it passes visibility on to the current day page so that page can refresh its check
 * marks.
 */
package com.jaldavex.android.ui.score.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.bean.score.PkMatchBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;
import com.jaldavex.android.ui.score.adapter.PkCalendarAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PkMatchCalendarMainFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private PkCalendarAdapter calendarAdapter;
    /**
     * Index of the current day, from 0 to 4, shared by the strip highlight, the pager position and
     * the visibility hand-off.
     */
    private int selectedIndex = 0;
    /**
     * One page per date, in getDates order, so an index means the same day in both the strip and
     * the pager.
     */
    private ArrayList<Fragment> dayFragments = new ArrayList<>();

    public static Fragment newInstance() {
        return new PkMatchCalendarMainFragment();
    }

    // today followed by the next four days
    private List<String> getDates() {
        List<String> dates = new ArrayList<>();
        dates.add(DateUtil.getCurrentDate("yyyy-MM-dd"));
        dates.add(DateUtil.getDateAfterDays(1));
        dates.add(DateUtil.getDateAfterDays(2));
        dates.add(DateUtil.getDateAfterDays(3));
        dates.add(DateUtil.getDateAfterDays(4));
        return dates;
    }

    private void setupCalendarAdapter(List<String> dates) {
        // Built only once; a later call with new dates leaves the existing adapter and its dates
        // in place.
        if (calendarAdapter == null) {
            calendarAdapter = new PkCalendarAdapter(R.layout.item_pk_match_calendar_main, dates);
            rvCalendar.setAdapter(calendarAdapter);
            // Five columns put all five dates in a single row.
            rvCalendar.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            calendarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap moves the highlight and the pager together. If the page changes,
                    // onPageSelected then sets the same index again.
                    selectedIndex = position;
                    calendarAdapter.setSelectedPosition(selectedIndex);
                    viewPager.setCurrentItem(position);
                }
            });
            // Highlights the first day shown, which is index 0 unless selectedIndex was changed
            // before this ran.
            calendarAdapter.setSelectedPosition(selectedIndex);
        }
    }


    @Override
    protected void attachPresenter() {
        // This screen has no presenter to attach.
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pk_match_calendar_main;
    }

    @Override
    protected void initView() {
        List<String> dates = getDates();
        setupCalendarAdapter(dates);

        for (int i = 0; i < dates.size(); i++) {
            // Each page gets its date as the day argument, and the same strings serve as the pager
            // titles.
            dayFragments.add(PkMatchCalendarFragment.newInstance(dates.get(i)));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), dayFragments, dates.toArray(new String[dates.size()]));
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(selectedIndex);
        // Keeps all five day pages alive, so each page's loaded list survives switching between
        // days.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swiping the pager moves the strip highlight to the same day.
        selectedIndex = position;
        if (calendarAdapter != null) {
            calendarAdapter.setSelectedPosition(selectedIndex);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // Passed on to the current day page so it recomputes its check marks from the shared
        // selection; skipped until the pages exist.
        if (isVisible && dayFragments != null && !dayFragments.isEmpty()) {
            dayFragments.get(selectedIndex).setUserVisibleHint(true);
        }
    }

    /**
     * Forwards to the grandparent; the cast throws unless this fragment sits inside
     * PkMatchAddFragment.
     */
    public void addMatch(PkMatchBean bean) {
        ((PkMatchAddFragment)getParentFragment()).addMatch(bean);
    }

    public void removeMatch(PkMatchBean bean) {
        ((PkMatchAddFragment)getParentFragment()).removeMatch(bean);
    }

    /**
     * Returns PkMatchAddFragment's own map rather than a copy, so callers see changes made on any
     * page.
     */
    public LinkedHashMap<Long, PkMatchBean> getSelectedMatches() {
        PkMatchAddFragment parent = (PkMatchAddFragment)getParentFragment();
        return parent.selectedMatches;
    }
}
