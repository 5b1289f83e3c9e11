/*
 * Shows one day's matches in a list with an hour index at the side, and lets the user tick matches
 * to add to the shared selection. readArguments stores the "day" argument. initView then asks the
 * presenter to load that day and reads a cached match list from shared preferences. When
 * showPkMatches receives the list, a match is flagged addable if its id is in the cached list, and
 * checked if its id is already in the selection held two fragment levels up. A tap toggles the
 * check and passes the change through PkMatchCalendarMainFragment to PkMatchAddFragment.
 */
package com.jaldavex.android.ui.score.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.score.PkMatchBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.score.adapter.PkMatchCalendarAdapter;
import com.jaldavex.android.ui.score.contract.PkMatchContract;
import com.jaldavex.android.ui.score.presenter.PkMatchPresenter;
import com.jaldavex.android.widget.index.IndexSideBarView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PkMatchCalendarFragment extends BaseListFragment<PkMatchPresenter> implements PkMatchContract.View2 {
    @BindView(R.id.isb_index)
    IndexSideBarView sideBarView;
    /**
     * Index of the first visible row last reported to the side bar; scrolling updates the bar only
     * when this value changes.
     */
    private int lastPosition = 0;
    private String day;
    /**
     * Matches read from the "pk_match_list" preference; markCanAdd sets canToAdd on any delivered
     * match whose id appears here.
     */
    List<PkMatchBean> cachedMatches = new ArrayList<>();


    public static Fragment newInstance(String day) {
        Bundle args = new Bundle();
        args.putString("day", day);
        Fragment f = new PkMatchCalendarFragment();
        f.setArguments(args);

        return f;
    }

    /**
     * Relies on the fragment chain: the parent must be PkMatchCalendarMainFragment, whose own
     * parent is PkMatchAddFragment. Scans the shared map's values and returns true on the first
     * equal id.
     */
    private boolean isAlreadySelected(PkMatchBean bean) {
        PkMatchCalendarMainFragment parent = (PkMatchCalendarMainFragment)getParentFragment();
        LinkedHashMap<Long, PkMatchBean> list = parent.getSelectedMatches();
        for (PkMatchBean one: list.values()) {
            if (one.getId() == bean.getId()) return true;
        }

        return false;
    }

    // side bar lists the hours from the first match's start hour up to 23
    private void setupSideBar(List<PkMatchBean> matches) {
        if (matches == null || matches.isEmpty()) return;

        // If the first match's start time gives hour 20, the bar lists 20, 21, 22 and 23.
        String str = DateUtil.formatTime(matches.get(0).getStartTime(), "HH:mm", "H");
        if (TextUtils.isEmpty(str)) return;

        // If the hour text is not a number, the parse fails silently and start stays 0, so the bar
        // lists all 24 hours from 0 to 23.
        int start = 0;
        try {
            start = Integer.parseInt(str);
        } catch (Exception e) {}

        List<String> tmp = new ArrayList<>();
        for (int i = start; i <= 23; i++) {
            tmp.add(String.valueOf(i));
        }
        sideBarView.setFillData(tmp);
        // Tapping an hour jumps to the first match in that hour; an hour with no match gives -1
        // and the list stays where it is.
        sideBarView.setOnIndexChangeListener(new IndexSideBarView.OnIndexChangeListener() {
            @Override
            public void onIndexChanged(String str) {
                int position = findPositionByTime(str);
                if (position != -1) {
                    // The offset call that follows pins the row to the top of the list instead of
                    // only scrolling it into view.
                    mRecyclerView.scrollToPosition(position);
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    /**
     * Only ever sets canToAdd to true, so a match that is not in the cache keeps the value it
     * arrived with; does nothing when the cache is null or empty.
     */
    private void markCanAdd(PkMatchBean bean) {
        if (cachedMatches != null && !cachedMatches.isEmpty()) {
            for (PkMatchBean one: cachedMatches) {
                if (one.getId() == bean.getId()) {
                    bean.setCanToAdd(true);
                }
            }
        }
    }

    @Override
    public void inject(ComponentInjector component) {
        super.inject(component);
        component.inject(this);
    }
    @Override
    protected void showList(List<?> list) {
        super.showList(list);
        // Pull-to-refresh is switched off each time a list is shown, and refreshData does nothing
        // on this page.
        mSwipeLayout.setEnabled(false);
    }

    @Override
    public void showPkMatches(List<PkMatchBean> matches) {
        // The side bar is built from the list in the order it arrives, so its first hour comes
        // from the first match delivered.
        setupSideBar(matches);

        if (matches != null && !matches.isEmpty()) {
            for (PkMatchBean one: matches) {
                markCanAdd(one);
                one.setChecked(isAlreadySelected(one));
            }
        }
        // showList is still reached for a null or empty list; only the flagging loop is skipped.
        showList(matches);
    }

    @Override
    public void loadData() {
    }

    /**
     * Returns the index of the first row whose start-hour label equals the tapped label, or -1
     * when the adapter is empty or no row matches.
     */
    private int findPositionByTime(String time) {
        List<PkMatchBean> data = adapter.getData();
        if (data == null || data.isEmpty()) return -1;

        for (int i = 0; i < data.size(); i++) {
            if (DateUtil.formatTime(data.get(i).getStartTime(), "HH:mm", "H").equals(time)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    protected void initView() {
        super.initView();

        sideBarView.setMaxNumber(25);
        sideBarView.setUserType(1);
        // The load is requested before cachedMatches is assigned below, so markCanAdd sees the
        // cached ids only if showPkMatches runs after that assignment.
        presenter.loadPkMatch(day);

        cachedMatches = JsonUtil.parseList(SpUtil.getString(getContext(), "pk_match_list"), PkMatchBean.class);
    }

    @Override
    protected void readArguments() {
        super.readArguments();

        // Without arguments, day stays null and null is what initView passes to the presenter.
        if (getArguments() != null) {
            day = getArguments().getString("day");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // When this day page becomes visible, check marks are recomputed from the shared
        // selection, so matches added or removed on another page show their current state. Before
        // the adapter exists there is nothing to refresh.
        if (isVisible && adapter != null) {
            for (PkMatchBean bean: (List<PkMatchBean>)adapter.getData()) {
                bean.setChecked(isAlreadySelected(bean));
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Acts only when the first visible row changes, and then highlights that row's
                // start hour in the side bar.
                if (lastPosition != ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition()) {
                    lastPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    PkMatchBean bean = (PkMatchBean) adapter.getData().get(lastPosition);
                    if (bean != null) {
                        String str = DateUtil.formatTime(bean.getStartTime(), "HH:mm", "H");
                        sideBarView.setSelectPosition(str);
                    }
                }
            }
        };
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pk_match_calendar;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new PkMatchCalendarAdapter(R.layout.item_pk_match_calendar, null);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The check flag is flipped first, and its new value decides whether the match is added to
        // or removed from the shared selection. The whole list is redrawn to show the new mark.
        PkMatchBean bean = (PkMatchBean)adapter.getItem(position);
        bean.setChecked(!bean.isChecked());
        this.adapter.notifyDataSetChanged();

        if (bean.isChecked()) {
            ((PkMatchCalendarMainFragment)getParentFragment()).addMatch(bean);
        } else {
            ((PkMatchCalendarMainFragment)getParentFragment()).removeMatch(bean);
        }
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }
}
