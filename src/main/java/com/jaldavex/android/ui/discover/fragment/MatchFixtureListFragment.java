/*
 * Shows one page of match fixtures for the type, date and id given to newInstance. newInstance
 * packs these values into the arguments bundle, and readArguments copies them into fields.
 * initView then asks the presenter for fixtures, which arrive through showFixtures and go straight
 * to the base list. The score-board callback from the shared contract is ignored, and taps on rows
 * do nothing.
 */
package com.jaldavex.android.ui.discover.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.discover.MatchFixtureListBean;
import com.jaldavex.android.bean.discover.MatchScoreBoardBean;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.discover.adapter.MatchFixtureListAdapter;
import com.jaldavex.android.ui.discover.contract.MatchContract;
import com.jaldavex.android.ui.discover.presenter.MatchPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.List;

public class MatchFixtureListFragment extends BaseListFragment<MatchPresenter> implements MatchContract.View2 {
    /**
     * These three fields are filled from the arguments in readArguments. Until then the request
     * would send a null date and zeros, the Java defaults.
     */
    private String matchDate;
    private int matchId;
    private int matchType;

    @Override
    public void showScoreBoards(List<MatchScoreBoardBean> scoreBoards) {
    }

    @Override
    public void showFixtures(List<MatchFixtureListBean> fixtures) {
        super.showList(fixtures);
    }

    @Override
    public void loadData() {
    }

    /**
     * The keys type, date and id must match the keys read back in readArguments. A null date is
     * stored and read back as null.
     */
    public static MatchFixtureListFragment newInstance(int type, String date, int id) {
        MatchFixtureListFragment fragment = new MatchFixtureListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("date", date);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Here the hint is set after the base onActivityCreated has run.
        setUserVisibleHint(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_fixture_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // The fixtures are requested with the values readArguments stored, so readArguments must
        // have run first.
        this.presenter.loadFixtures(this.matchType, this.matchDate, this.matchId);
    }

    @Override
    public void readArguments() {
        super.readArguments();
        // A fragment built without newInstance has no arguments, so getArguments returns null and
        // the next line throws.
        Bundle bundle = getArguments();
        this.matchType = bundle.getInt("type");
        this.matchDate = bundle.getString("date");
        this.matchId = bundle.getInt("id");
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new MatchFixtureListAdapter(R.layout.item_fixture_list, null);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Rows are separated by the default divider drawable, which is looked up through the host
        // activity, so getActivity must not be null when the list is set up.
        return new DrawableDividerDecoration(1, ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void refreshData() {
        // Refresh sends the same request as initView, with identical arguments, because there is
        // no paging.
        this.presenter.loadFixtures(this.matchType, this.matchDate, this.matchId);
    }
}
