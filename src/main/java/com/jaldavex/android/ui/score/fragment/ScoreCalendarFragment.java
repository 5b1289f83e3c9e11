/*
 * Shows one month as a seven-column grid of day numbers and returns the tapped day to the host
 * activity. The position argument picks the month: -1 the previous one, 1 the next, any other
 * value the current one. initData fixes the shared calendar, year and month; initView then builds
 * the cell list from it, padding blanks so day 1 sits under its weekday. A tap on a non-blank cell
 * formats that date, sets it as the activity result and finishes the activity.
 */
package com.jaldavex.android.ui.score.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.ui.score.adapter.CalendarScoreAdapter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ScoreCalendarFragment extends BaseListFragment {

    /**
     * Holds the displayed month after initData shifts it; setupContent later moves it to the first
     * day.
     */
    private Calendar calendar;
    /**
     * Read before the month shift, so in the previous or next month it still holds the current day
     * of the month.
     */
    private int today = 0;
    private int year = 0;
    /**
     * One-based, so Calendar.MONTH 0 is stored as 1.
     */
    private int month = 0;
    private int monthOffset;

    public static ScoreCalendarFragment newInstance(int position) {
        ScoreCalendarFragment f = new ScoreCalendarFragment();
        Bundle bdl = new Bundle();
        bdl.putInt("position", position);
        f.setArguments(bdl);
        return f;
    }

    private List<String> setupContent() {
        List<String> list = new ArrayList<>();
        int number = calendar.getActualMaximum(Calendar.DATE);
        for (int i = 1; i <= number; i++) {
            list.add(String.valueOf(i));
        }
        // This mutates the shared calendar; year and month are read before this in initData, so
        // only the day changes.
        calendar.set(Calendar.DATE, 1);     // 设置本月第一天
        int first = calendar.get(Calendar.DAY_OF_WEEK);     // 获取日1-7
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month starting on Wednesday
        // (4) gets 3 leading blanks, and a 30-day month then has 33 cells.
        list.addAll(0, createBlankDays(first - 1));
        return list;
    }

    /**
     * Pads only one-character strings: "7" becomes "07", while "12" is left unchanged.
     */
    private String padWithZero(String str) {
        return str.length() == 1 ? "0" + str : str;
    }

    private List<String> createBlankDays(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add("");
        }
        return list;
    }

    /**
     * Cells are built locally in initView, so there is nothing to load.
     */
    @Override
    public void loadData() {

    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Seven columns, one per weekday, which the leading blank cells from setupContent rely on
        // to line up.
        return new GridLayoutManager(getActivity(), 7);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1, ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_calendar;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUserVisibleHint(true);
    }

    @Override
    protected void initView() {
        super.initView();
        // Needs initData to have set calendar first, or setupContent hits a null calendar.
        showList(setupContent());
        // Pull-to-refresh is turned off because refreshData does nothing.
        mSwipeLayout.setEnabled(false);
    }

    @Override
    public void initData() {
        super.initData();
        monthOffset = getArguments().getInt("position");
        calendar = Calendar.getInstance();
        today = calendar.get(Calendar.DATE);
        // Calendar.add clamps the day to the target month's length, so from the 31st one month
        // back into a 30-day month lands on the 30th, and the year and month read below stay
        // correct.
        if (monthOffset == -1) {
            calendar.add(Calendar.MONTH, -1);
        } else if (monthOffset == 1) {
            calendar.add(Calendar.MONTH, 1);
        }
        year = calendar.get(Calendar.YEAR);
        month = (calendar.get(Calendar.MONTH) + 1);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CalendarScoreAdapter(R.layout.item_calendar, null, today, monthOffset);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Padding cells are empty strings, so taps on them do nothing.
        String day = (String) adapter.getData().get(position);
        if (!TextUtils.isEmpty(day)) {
            // The year is written as is and month and day are padded, so month 3 and day "7" give
            // "-03-07 00:00:00" after the year.
            String date = String.format("%s-%s-%s 00:00:00", year, padWithZero(String.valueOf(this.month)), padWithZero(day));
            Intent intent = new Intent();
            intent.putExtra("day", date);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }
}
