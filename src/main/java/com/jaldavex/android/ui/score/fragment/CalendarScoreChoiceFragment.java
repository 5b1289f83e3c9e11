/*
 * Shows a month calendar as three pages in a ViewPager, one ScoreCalendarFragment per page, and
 * opens on the middle page. Paging happens two ways: swiping, which reports through
 * onPageSelected, and the left and right arrow views, which move currentPage by one and call
 * setCurrentItem. Both paths end in updateDate. It writes the year and month of the selected page
 * into tvDate and hides the arrow that would leave the 0..2 range. currentPage is the shared state
 * that keeps the arrows and the pager in step.
 */
package com.jaldavex.android.ui.score.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarScoreChoiceFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Index of the page on show; it starts at 1 so the pager opens on the current month, the
     * middle of the three pages.
     */
    private int currentPage = 1;

    public static CalendarScoreChoiceFragment newInstance() {
        CalendarScoreChoiceFragment fragment = new CalendarScoreChoiceFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUserVisibleHint(true);
    }

    @Override
    protected void attachPresenter() {
        // This screen has no presenter to attach.
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_calendar_choice;
    }

    @Override
    protected void initView() {
        setTitleWithBack(toolbar, toolbarTitle, getString(R.string.match_calendar), true);
        // Page index i is created with argument i - 1, which lines up with the month shift that
        // updateDate applies to the same index.
        fragments.add(ScoreCalendarFragment.newInstance(-1));
        fragments.add(ScoreCalendarFragment.newInstance(0));
        fragments.add(ScoreCalendarFragment.newInstance(1));

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, null);
        viewPage.setAdapter(tabPagerAdapter);
        // The listener is added only after this call, so this first selection is not reported to
        // onPageSelected.
        viewPage.setCurrentItem(currentPage);
        // With the limit equal to the page count (3), all three calendar pages stay created while
        // the user moves between them.
        viewPage.setOffscreenPageLimit(tabPagerAdapter.getCount());
        viewPage.addOnPageChangeListener(this);

        // Sets the header by hand for the first page, because the initial setCurrentItem ran
        // before the listener was attached.
        updateDate(currentPage);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 更新左右按钮状态
     */
    private void updateDate(int position) {
        // Starts from today. Calendar.MONTH is zero-based, hence the +1 when printing. Example: in
        // January, page 0 adds -1 month, so YEAR rolls back by one and the text shows the previous
        // year with month 12.
        Calendar c = Calendar.getInstance();
        // A position outside 0..2 leaves the text and the arrows unchanged.
        switch (position) {
            case 0:
                c.add(Calendar.MONTH, -1);
                tvDate.setText(c.get(Calendar.YEAR) + getString(R.string.year) + (c.get(Calendar.MONTH) + 1) + getString(R.string.month));
                rlLeft.setVisibility(View.GONE);
                rlRight.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvDate.setText(c.get(Calendar.YEAR) + getString(R.string.year) + (c.get(Calendar.MONTH) + 1) + getString(R.string.month));
                rlLeft.setVisibility(View.VISIBLE);
                rlRight.setVisibility(View.VISIBLE);
                break;
            case 2:
                c.add(Calendar.MONTH, 1);
                tvDate.setText(c.get(Calendar.YEAR) + getString(R.string.year) + (c.get(Calendar.MONTH) + 1) + getString(R.string.month));
                rlLeft.setVisibility(View.VISIBLE);
                rlRight.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.rl_left, R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                // Bounds keep currentPage within 0..2, the three pages created in initView.
                if (currentPage > 0) {
                    currentPage = --currentPage;
                    // setCurrentItem also reports the change to onPageSelected, so updateDate may
                    // run twice with the same index and give the same result.
                    viewPage.setCurrentItem(currentPage);
                    updateDate(currentPage);
                }
                break;
            case R.id.rl_right:
                if (currentPage < 2) {
                    currentPage = ++currentPage;
                    viewPage.setCurrentItem(currentPage);
                    updateDate(currentPage);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentPage in step with swipes, so the arrow bounds in onClick use the page
        // actually shown.
        currentPage = position;
        updateDate(currentPage);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
