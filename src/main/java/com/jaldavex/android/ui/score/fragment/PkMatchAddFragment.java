/*
 * Hosts the match-picking screen: a calendar page and a PkMatchFavoriteFragment page sit in two
 * tabs and share one selection map, which child pages update through addMatch and removeMatch.
 * Each change refreshes the confirm label with the current count and enables the label only when
 * something is chosen. Confirming copies the chosen matches into a result intent under "list" and
 * finishes the host activity, so the caller gets them as its activity result.
 */
package com.jaldavex.android.ui.score.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.bean.score.PkMatchBean;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PkMatchAddFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindArray(R.array.tab_score_pk)
    String[] mTitles;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    private TabPagerAdapter pagerAdapter;
    private List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Keyed by match id, so choosing the same match twice keeps a single entry. LinkedHashMap
     * keeps ids in the order they were first added, and that is the order of the returned list.
     * Child pages read this map directly.
     */
    public LinkedHashMap<Long, PkMatchBean> selectedMatches = new LinkedHashMap<>();
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @OnClick
    public void onViewClicked() {
        // With nothing selected, no result is set and the activity stays open; the label is
        // disabled in that state anyway.
        if (selectedMatches.isEmpty()) return;

        List<PkMatchBean> tmp = new ArrayList<>();
        for (Map.Entry<Long, PkMatchBean> entry : selectedMatches.entrySet()) {
            tmp.add(entry.getValue());
        }

        Intent i = new Intent();
        // The ArrayList is cast so putExtra stores it as a Serializable extra under the key
        // "list".
        i.putExtra("list", (Serializable) tmp);
        // setResult has to run before finish for the caller to receive RESULT_OK together with
        // this intent.
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }
    public static PkMatchAddFragment newInstance() {
        return new PkMatchAddFragment();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Example: with three matches selected, the label shows selected_x formatted with 3 and can be
     * clicked; after the last removal it shows 0 and is disabled.
     */
    private void updateCheckText() {
        if (selectedMatches.isEmpty()) {
            tvCheck.setEnabled(false);
            tvCheck.setText(String.format(getResources().getString(R.string.selected_x), 0));
        } else {
            tvCheck.setEnabled(true);
            tvCheck.setText(String.format(getResources().getString(R.string.selected_x), selectedMatches.size()));
        }
    }

    @Override
    protected void initView() {
        // Starts in the same empty state that updateCheckText produces, before any child page can
        // add a match.
        tvCheck.setText(String.format(getResources().getString(R.string.selected_x), 0));
        tvCheck.setEnabled(false);

        // Tab order must match mTitles: index 0 is the calendar page and index 1 is the favorite
        // page.
        tabFragments.add(PkMatchCalendarMainFragment.newInstance());
        tabFragments.add(PkMatchFavoriteFragment.setupContent());

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabFragments, mTitles);
        viewPage.setAdapter(pagerAdapter);
        viewPage.setCurrentItem(0);

        // A limit equal to the page count keeps both pages alive while switching, so their lists
        // and check marks are not rebuilt.
        viewPage.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setViewPager(viewPage, mTitles);
        // Set by hand because the page listener is only added after setCurrentItem(0), so no
        // onPageSelected call arrives for the first page.
        tabLayout.getTitleView(0).setTextSize(18);
        viewPage.addOnPageChangeListener(this);
    }

    @Override
    protected void attachPresenter() {
        // This screen has no presenter to attach.
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pk_match_add;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // This callback can still arrive after unbind has set tabLayout to null.
        if (tabLayout == null) return;

        // the selected tab's title is drawn larger than the others
        if (position < tabFragments.size()) {
            // Example with two tabs and position 1: title 0 becomes size 16 and title 1 becomes
            // size 18.
            for (int i = 0; i < tabFragments.size(); i++) {
                tabLayout.getTitleView(i).setTextSize(i == position ? 18 : 16);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void addMatch(PkMatchBean bean) {
        // put replaces any bean already stored under the same id and keeps that entry's original
        // place in the order.
        selectedMatches.put(bean.getId(), bean);
        updateCheckText();
    }

    public void removeMatch(PkMatchBean bean) {
        // An id that was never added leaves the map unchanged, and the label is refreshed either
        // way.
        if (selectedMatches.containsKey(bean.getId())) {
            selectedMatches.remove(bean.getId());
        }
        updateCheckText();
    }
}
