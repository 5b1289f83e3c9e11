/*
 * Shows one page of score-board rows for the type and season given to newInstance. The values
 * travel through the arguments bundle into fields in readArguments. initView and refreshData send
 * them to the presenter, and the results come back through showScoreBoards. Fixture callbacks from
 * the shared MatchContract view are ignored, and taps on rows do nothing.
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
import com.jaldavex.android.ui.discover.adapter.MatchScoreBoardAdapter;
import com.jaldavex.android.ui.discover.contract.MatchContract;
import com.jaldavex.android.ui.discover.presenter.MatchPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.List;

public class MatchScoreBoardFragment extends BaseListFragment<MatchPresenter> implements MatchContract.View2 {
    /**
     * Filled in readArguments. Before that the request would carry a null season and type 0.
     */
    private String season;
    private int scoreBoardType;

    @Override
    public void showScoreBoards(List<MatchScoreBoardBean> scoreBoards) {
        // An empty result is skipped, so the list keeps the rows it already showed, and a refresh
        // that returns nothing leaves the old rows in place. A null list would throw here.
        if (!scoreBoards.isEmpty()) {
            super.showList(scoreBoards);
        }
    }

    @Override
    public void showFixtures(List<MatchFixtureListBean> fixtures) {
    }

    @Override
    public void loadData() {
    }

    /**
     * The keys type and season must match the keys read back in readArguments.
     */
    public static MatchScoreBoardFragment newInstance(int type, String season) {
        MatchScoreBoardFragment fragment = new MatchScoreBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("season", season);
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
        setUserVisibleHint(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_score_board;
    }

    @Override
    protected void initView() {
        super.initView();
        // The request depends on the fields set in readArguments, so readArguments must run before
        // initView.
        this.presenter.loadScoreBoards(this.scoreBoardType, this.season);
    }

    @Override
    public void readArguments() {
        super.readArguments();
        // Without arguments, for example when the fragment is built without newInstance,
        // getArguments is null and the next line throws.
        Bundle bundle = getArguments();
        this.scoreBoardType = bundle.getInt("type");
        this.season = bundle.getString("season");
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Each row is drawn by MatchScoreBoardAdapter with the item_league_ranking layout.
        return new MatchScoreBoardAdapter(R.layout.item_league_ranking, null);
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void refreshData() {
        // Refresh sends the same request as initView. There is no paging.
        this.presenter.loadScoreBoards(this.scoreBoardType, this.season);
    }
}
