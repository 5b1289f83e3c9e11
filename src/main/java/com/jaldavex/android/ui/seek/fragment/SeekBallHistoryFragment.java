/*
 * Shows one list of past search results, either handicap records or win/draw/loss records
 * depending on the position argument, loaded for a chosen number of days. refreshData asks the
 * presenter for the list, showList keeps the raw answer, and filterData turns it into the shown
 * list by keeping only beans of the current mode and sorting them. The bottom column tabs set
 * selectedIndex, which filterData passes to the adapter and to each handicap bean before sorting.
 * The filter dialog changes days and reloads. Tapping a row opens the detail page with the days,
 * the row's issue and the mode.
 */
package com.jaldavex.android.ui.seek.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.match.HistoryConcedeBean;
import com.jaldavex.android.bean.match.HistoryWdlBean;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.SeekBallHistoryFilterDialogFragment;
import com.jaldavex.android.ui.seek.adapter.SeekBallHistoryAdapter;
import com.jaldavex.android.ui.seek.contract.SeekBallListContract;
import com.jaldavex.android.ui.seek.presenter.HistoryPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 搜球历史数据
 */

public class SeekBallHistoryFragment extends BaseListFragment<HistoryPresenter>
        implements SeekBallListContract.View {

    @BindView(R.id.tv_home_win)
    TextView homeWin;
    @BindView(R.id.tv_away_win)
    TextView awayWin;
    @BindView(R.id.tv_top_win)
    TextView topWin;
    @BindView(R.id.tv_down_win)
    TextView downWin;
    @BindView(R.id.tv_filter)
    TextView filter;
    @BindView(R.id.tv_home_win_bottom)
    TextView homeWinBottom;
    @BindView(R.id.tv_away_win_bottom)
    TextView awayWinBottom;
    @BindView(R.id.tv_top_win_bottom)
    TextView topWinBottom;
    @BindView(R.id.tv_down_win_bottom)
    TextView downWinBottom;

    /**
     * Last list from the presenter, unfiltered and possibly mixing bean kinds; filterData reads it
     * again on each tab change.
     */
    private List rawData;

    /**
     * Look-back period sent to the presenter and shown on the filter label; the dialog replaces
     * it.
     */
    private int days = 3;
    private int mode = 0; // 0 让球、其他 胜平负
    /**
     * Position of the chosen tab in winTabs: 0 home, 1 away, 2 top, 3 down.
     */
    private int selectedIndex = 0;

    private TextView[] winTabs;

    /**
     * The position becomes the mode in initData: 0 for handicap data, any other value for
     * win/draw/loss.
     */
    public static SeekBallHistoryFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        SeekBallHistoryFragment fragment = new SeekBallHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Moves the arrow mark and the highlight to the tapped tab. It strips the mark from all four
     * tabs, adds it to the chosen one, and finds the tab's index by walking winTabs, so tapping
     * topWinBottom gives 2. The list is then rebuilt from rawData with the new index.
     */
    private void selectTab(TextView view) {
        for (TextView tv : winTabs) {
            tv.setTextColor(getResources().getColor(R.color.color_text_sub));
            tv.setText(tv.getText().toString().replaceAll("↓", ""));
        }

        view.append("↓");
        view.setTextColor(getResources().getColor(R.color.color_text_remind));

        selectedIndex = 0;
        for (TextView t : winTabs) {
            if (t == view) {
                break;
            }
            selectedIndex++;
        }

        adapter.setNewData(filterData());
    }

    private void setupContent() {
        filter.setText(String.format(getString(R.string.day_ago), days));
        refreshData();
    }

    private List filterData() {
        List data;
        // An empty answer passes through unchanged, so the adapter receives it as is.
        if (DataUtil.isEmpty((Object) rawData)) {
            data = rawData;
        } else {

            // Collections.copy needs a destination at least as long as the source, hence the list
            // pre-filled with rawData.size() nulls. The copy holds the same bean objects, so
            // setting filterType below also changes the beans in rawData.
            List list = new ArrayList<>(Arrays.asList(new Object[rawData.size()]));
            Collections.copy(list, rawData);

            ((SeekBallHistoryAdapter) adapter).setSelectedIndex(selectedIndex);

            data = new ArrayList<>();
            List tmp = new ArrayList<>();
            for (Object bean : list) {
                // Each handicap bean gets the tab index before sorting, so the sort by the beans'
                // natural order sees the current tab.
                if (bean instanceof HistoryConcedeBean) {
                    ((HistoryConcedeBean) bean).filterType = selectedIndex;
                }
                if (mode == 0) {
                    if (bean instanceof HistoryConcedeBean) {
                        data.add((HistoryConcedeBean) bean);
                    }
                } else {
                    if (bean instanceof HistoryWdlBean) {
                        tmp.add((HistoryWdlBean) bean);
                    }
                }
            }
            // Only the list for the current mode is sorted; the other one stays empty.
            Collections.sort(mode == 0 ? data : tmp);

            if (mode != 0) {
                data = tmp;
            }
        }
        return data;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void showList(List data, String errorMsg) {
        // An error message replaces the list only when no data came back; otherwise the data is
        // kept and shown filtered by the current tab. Pull-to-refresh is switched off after every
        // answer.
        if (DataUtil.isEmpty((Object) data) && !DataUtil.isEmpty(errorMsg)) {
            showMessage(errorMsg);
        } else {
            rawData = data;
            showList(filterData());
        }
        mSwipeLayout.setEnabled(false);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(DividerItemDecoration.VERTICAL,
                ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seekball_history;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();

        // Must be filled before selectTab, which walks it.
        winTabs = new TextView[]{homeWinBottom, awayWinBottom, topWinBottom, downWinBottom};

        setupContent();

        // Mode 1 relabels the first three columns from the home_win, match_tie1 and visit_win
        // strings; mode 0 shows the fourth column instead. The screen then starts on the first
        // tab.
        if (mode == 1) {
            homeWin.setText(getResources().getString(R.string.home_win));
            awayWin.setText(getResources().getString(R.string.match_tie1));
            topWin.setText(getResources().getString(R.string.visit_win));
            homeWinBottom.setText(homeWin.getText());
            awayWinBottom.setText(awayWin.getText());
            topWinBottom.setText(topWin.getText());
        } else {
            downWinBottom.setVisibility(View.VISIBLE);
            downWin.setVisibility(View.VISIBLE);
        }
        selectTab(homeWinBottom);
    }

    @Override
    protected void initData() {
        super.initData();

        // Without arguments the mode stays 0.
        if (getArguments() != null) {
            mode = getArguments().getInt("position", 0);
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new SeekBallHistoryAdapter(mode, null);
    }

    @Override
    public void refreshData() {
        // Clears the list and shows the loading view before the request, then loads handicap or
        // win/draw/loss data for the current days.
        mLoadingLayout.showLoading();
        adapter.setNewData(null);

        if (mode == 0) {
            presenter.loadConcede(days);
        } else {
            presenter.loadWdl(days);
        }

    }

    @OnClick({R.id.tv_home_win_bottom, R.id.tv_away_win_bottom,
            R.id.tv_down_win_bottom, R.id.tv_top_win_bottom})
    public void onClick(TextView view) {
        // Tab taps are ignored while the list is empty.
        if (adapter.getItemCount() == 0) {
            return;
        }
        selectTab(view);
    }

    @OnClick(R.id.tv_filter)
    public void filter() {
        SeekBallHistoryFilterDialogFragment fragment =
                SeekBallHistoryFilterDialogFragment.newInstance(days);
        fragment.setCallback(new DialogCallback() {
            @Override
            public void onResult(int value, Object extra) {
                // Reloads only when the dialog returns a different number of days.
                if (value != days) {
                    days = value;
                    setupContent();
                }
            }
        });
        fragment.show(getChildFragmentManager(), "filterDialogFragment");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail page gets days and mode+1 as strings, so mode 0 becomes "1", plus the row's
        // issue.
        if (adapter.getItem(position) != null) {
            startFragment(SeekBallDetailFragment.newInstance(String.valueOf(days),
                    ((HistoryConcedeBean) adapter.getItem(position)).getIssue(),
                    String.valueOf(mode + 1)));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
