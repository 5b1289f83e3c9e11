/*
 * Shows the charts for one event season, stage and round. The four ids go from newInstance into
 * the argument bundle, readArguments copies them into fields, and refreshData passes them to
 * EventDatabasePresenter.loadEventDatabase. The presenter answers through two callbacks.
 * showMatchCharts fills the list. showCharts drives a compact HomeRecommendChartView used as the
 * list header, which stays hidden until non-empty chart data arrives. Paging is off and item
 * clicks do nothing.
 */
package com.jaldavex.android.ui.library.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.home.view.HomeRecommendChartView;
import com.jaldavex.android.ui.library.adapter.LibraryChartAdapter;
import com.jaldavex.android.ui.library.contract.ChartContract;
import com.jaldavex.android.ui.library.presenter.EventDatabasePresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.List;

public class LibraryChartFragment extends BaseListFragment<EventDatabasePresenter> implements ChartContract.ChartView {

    private String eventId;
    private String seasonId;
    private String stage;
    private String round;
    private HomeRecommendChartView chartView;

    /**
     * The keys written here must match the ones readArguments reads back. Any of the ids may be
     * null and is handed to the presenter unchanged.
     */
    public static Fragment newInstance(String eventId, String seasonId,String stage,String round) {
        LibraryChartFragment fragment = new LibraryChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("seasonId", seasonId);
        bundle.putString("stage", stage);
        bundle.putString("round", round);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(ComponentInjector injector) {
        // The base class is injected first, then the component injects this fragment's own
        // members, which is how presenter gets its value before refreshData uses it.
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showMatchCharts(List<MultipleItem> items,String teamId) {
        // The items are passed to showList before the empty check. The flag given to showError is
        // true for an empty list and false for a null one, so the two cases reach it apart.
        showList(items);
        if (items == null ||items.isEmpty()){
            showError(teamId,items!=null?true:false);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Rows are separated by the default divider drawable; the leading 1 is passed through
        // unchanged to DrawableDividerDecoration.
        return new DrawableDividerDecoration(1, ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
    }

    @Override
    protected View createHeaderView() {
        // The header is built once and kept in chartView so showCharts can update it later. It
        // starts GONE, so it takes no space until charts arrive. It matches the parent's width and
        // has 8 dp of top padding.
        chartView = new HomeRecommendChartView(getContext());
        chartView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        chartView.setBackgroundColor(Color.WHITE);
        chartView.setType(HomeRecommendChartView.TYPE_COMPACT);
        chartView.setPadding(0, DensityUtil.dp2px(getContext(), 8.0F), 0, 0);
        chartView.setVisibility(View.GONE);
        return chartView;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // No paging: refreshData requests the whole chart set in one presenter call.
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // Stops the RecyclerView from taking focus in touch mode. The first load starts here,
        // because loadData is empty.
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.setBackgroundResource(R.color.white);
        refreshData();
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        // Without arguments all four ids stay null, and refreshData then sends nulls to the
        // presenter.
        if (getArguments() != null) {
            eventId = getArguments().getString("eventId");
            seasonId = getArguments().getString("seasonId");
            stage = getArguments().getString("stage");
            round = getArguments().getString("round");
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter starts with no data; rows arrive through showList.
        return new LibraryChartAdapter(null);
    }

    @Override
    public void refreshData() {
        presenter.loadEventDatabase(eventId,seasonId,stage,round);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showCharts(List<RecommendChartBean> item,String teamId) {
        // Old charts are cleared on every call, whatever the new data. A null or empty list then
        // hides the header; otherwise the whole list is wrapped in a single RecommendChartNewBean
        // and shown.
        chartView.clearCharts();
        if (item != null && !item.isEmpty()) {
            chartView.setVisibility(View.VISIBLE);
            chartView.setData(new RecommendChartBean.RecommendChartNewBean(item));
        } else {
            chartView.setVisibility(View.GONE);
        }

    }
}
