/*
 * Shows one odds list for a match, taking the match id and odds type from its arguments. It loads
 * the list through the presenter when the view is created, on refresh, and when its tab is
 * selected after the first load. Rows are drawn bottom-up by a reversed layout manager. Tapping a
 * type-1 row opens OddsFragment with every type-1 row and the tapped row's index among them.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.MatchOddsHistoryBean;
import com.jaldavex.android.bean.match.MatchOddsItemBean;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.quiz.adapter.MatchOddsAdapter;
import com.jaldavex.android.ui.quiz.contract.MatchOddsHistoryContract;
import com.jaldavex.android.ui.quiz.presenter.MatchOddsHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class MatchOddsFragment extends BaseListFragment<MatchOddsHistoryPresenter> implements MatchOddsHistoryContract.View, MatchDetailFragment.PageContent {
    @BindArray(R.array.odds_tabs)
    String[] mTitles;

    /**
     * Stays true until the first list arrives, so setupContent does not start a second load while
     * the initial one from initView is still pending.
     */
    private boolean firstLoad = true;
    private long matchId;
    private int oddsType = 1;

    public static Fragment newInstance(int type, long matchId) {
        Bundle bundle = new Bundle();
        bundle.putLong("id",matchId);
        bundle.putInt("type",type);
        MatchOddsFragment fragment = new MatchOddsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setContentHeight(int height) {
        // -1 means no height is known. Otherwise the loading layout is resized to the screen
        // height and the given height.
        if (height != -1) {
            mLoadingLayout.resize(ScreenUtil.getScreenHeight(getActivity()),height);
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }
    @Override
    public boolean isAppBarDraggable() {
        return true;
    }
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Reverse layout places the first data row at the bottom of the list.
        layoutManager.setReverseLayout(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);
        return layoutManager;
    }

    @Override
    public void loadData() {}
    @Override
    protected boolean isLoadMoreEnabled() {
        // Load-more is off, so every load replaces the whole list.
        return false;
    }

    public void setupContent() {
        if (!firstLoad) {
            presenter.loadMultipleItems(matchId, oddsType);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_matchdetail_odds;
    }

    @Override
    public void showMultipleItems(List<MultipleItem> items) {
        super.showList(items);
        firstLoad = false;
    }

    @Override
    public void showOddsHistory(List<MatchOddsHistoryBean> list) {

    }

    @Override
    protected void initView() {
        super.initView();

        presenter.loadMultipleItems(matchId,oddsType);
    }
    @Override
    protected void initData() {
        super.initData();
        // initView and createAdapter use matchId and oddsType, which are read here from the
        // arguments set by newInstance.
        matchId = getArguments().getLong("id");
        oddsType = getArguments().getInt("type");
    }
    @Override
    public BaseQuickAdapter createAdapter() {
        return new MatchOddsAdapter(null,oddsType);
    }
    @Override
    public void refreshData() {
        presenter.loadMultipleItems(matchId,oddsType);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only type-1 rows are collected, and their data is cast to MatchOddsItemBean.
        List<MultipleItem> data = adapter.getData();
        if (!data.isEmpty()) {
            MultipleItem current = data.get(position);
            if (current.getItemType() == 1
                    && current.getData() != null) {
                int index = -1;
                int currentIndex = -1;
                ArrayList<MatchOddsItemBean> items = new ArrayList<>();
                // index counts only type-1 rows, so currentIndex is the tapped row's place among
                // them. For example, rows [type 0, A, type 0, B] tapped on B give items [A, B] and
                // currentIndex 1. Rows are matched by id, so a later row with the same id wins.
                for (MultipleItem item : data) {
                    if (item.getItemType() == 1) {
                        index++;
                        if ((((MatchOddsItemBean) item.getData()).getId()) == (((MatchOddsItemBean) current.getData()).getId())) {
                            currentIndex = index;
                        }
                        items.add((MatchOddsItemBean) item.getData());
                    }
                }
                // OddsFragment opens only when the tapped row was found among the collected items.
                if (items.size() > 0 && currentIndex >= 0) {
                    startFragment(OddsFragment.newInstance(matchId,items,oddsType,currentIndex));
                }
            }
        }
    }
}
