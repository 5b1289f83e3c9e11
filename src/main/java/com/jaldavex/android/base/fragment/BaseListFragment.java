/*
 * Shows a paged RecyclerView list with pull-to-refresh and load-more, keeping a zero-based
 * pageIndex. onActivityCreated shows a loading or error state before the base setup.
 * attachPresenter then builds the adapter and listeners. A refresh resets pageIndex to 0 and calls
 * refreshData; a load-more increments it and calls loadData. Subclasses report pages through
 * showList and failures through showMessage or showError. Both use pageIndex to decide whether to
 * end a refresh or a load-more, and a failed load-more rolls pageIndex back.
 */
package com.jaldavex.android.base.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.common.util.NetworkUtil;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.jaldavex.android.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<T extends Presenter> extends BasePresenterFragment<T> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, MvpView {
    protected BaseQuickAdapter adapter;
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    protected AutoCloseSwipeLayout mSwipeLayout;
    @BindView(R.id.view_loading)
    protected LoadingLayout mLoadingLayout;

    protected int pageSize = 20;
    protected int pageIndex = 0; // 页码。从0开始

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs before super.onActivityCreated, so the loading state is already showing when the
        // presenter is attached and initView starts loading. Pull-to-refresh stays disabled until
        // showList or showMessage enables it.
        if (NetworkUtil.isNetworkAvailable(this.getActivity())) {
            this.mLoadingLayout.showLoading();
            this.mSwipeLayout.setEnabled(false);
        } else {
            this.mLoadingLayout.showError();
        }

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void attachPresenter() {
        super.attachPresenter();
        this.setupContent();
    }

    private void setupContent() {
        // A null adapter skips all list setup, including the refresh listener.
        this.adapter = this.createAdapter();
        if (this.adapter != null) {
            this.mRecyclerView.setAdapter(this.adapter);
            this.mRecyclerView.setLayoutManager(this.createLayoutManager());
            if (this.createItemDecoration() != null) {
                this.mRecyclerView.addItemDecoration(this.createItemDecoration());
            }

            if (this.createScrollListener() != null) {
                this.mRecyclerView.addOnScrollListener(this.createScrollListener());
            }

            if (this.createHeaderView() != null) {
                this.adapter.addHeaderView(this.createHeaderView());
            }

            // Load-more stays off until showList receives a non-empty page.
            this.adapter.setEnableLoadMore(false);
            if (this.isLoadMoreEnabled()) {
                this.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        BaseListFragment.this.mSwipeLayout.setEnabled(false);
                        // pageIndex is incremented before loadData, so the subclass reads the page
                        // it should request.
                        ++BaseListFragment.this.pageIndex;
                        BaseListFragment.this.loadData();
                    }
                }, this.mRecyclerView);
            }

            this.adapter.setOnItemClickListener(this);
            this.adapter.setOnItemChildClickListener(this);
            this.mRecyclerView.setBackgroundResource(this.getBackgroundRes());
            this.mSwipeLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    BaseListFragment.this.adapter.setEnableLoadMore(false);
                    // Resets paging, so the next showList replaces the data instead of appending
                    // to it.
                    BaseListFragment.this.pageIndex = 0;
                    BaseListFragment.this.refreshData();
                }
            });
        }

    }

    /**
     * With needContinue true, only the parent's toast runs and the refresh and paging state are
     * left as they are; otherwise the override below also ends the refresh or load-more.
     */
    public void showError(String message, boolean needContinue) {
        if (needContinue) {
            super.showMessage(message);
        } else {
            showMessage(message);
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        if (pageIndex == 0) { // 下拉刷新
            mSwipeLayout.setRefreshing(false);
        } else {            // 上拉加载
            adapter.loadMoreFail();
        }

        // A failed first load with no data shows the error screen with retry. Any other failure
        // keeps the list and steps pageIndex back. For example, a failed load-more of page 2
        // resets it to 1, so the next load-more asks for page 2 again.
        if (adapter.getData().isEmpty() && pageIndex == 0) {// 开始获取数据，而且数据为空
            mSwipeLayout.setEnabled(false);
            mLoadingLayout.showError();
            mLoadingLayout.setErrorClickListener(retryClickListener);
        } else {
            mSwipeLayout.setEnabled(true);
            pageIndex = (pageIndex > 0 ? pageIndex - 1 : pageIndex);
        }
    }

    public View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mLoadingLayout.showLoading();
            mSwipeLayout.setEnabled(false);
            refreshData();
        }
    };


    public abstract BaseQuickAdapter createAdapter();

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this.getActivity());
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    protected RecyclerView.OnScrollListener createScrollListener() {
        return null;
    }

    protected View createHeaderView() {
        return null;
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    protected boolean isShowEmptyView() {
        return true;
    }

    protected int getBackgroundRes() {
        return R.color.background;
    }

    /**
     * Example: page 0 with 20 items replaces the data, enables load-more and shows the content. A
     * later page with no items calls loadMoreEnd(true) and appends an empty list. A null or empty
     * page 0 ends up as an empty list and shows the empty view when isShowEmptyView allows it.
     */
    protected void showList(List<?> data) {
        mSwipeLayout.setEnabled(true);
        if (isLoadMoreEnabled()) {
            if (pageIndex == 0) {
                mSwipeLayout.setRefreshing(false);
            } else {
                adapter.loadMoreComplete();
            }
            if (data == null || data.isEmpty()) {
                data = new ArrayList<>();
                adapter.loadMoreEnd(true);
            } else {
                adapter.setEnableLoadMore(true);
            }
            if (pageIndex == 0) {
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }
        } else {
            adapter.setNewData(data);
        }

        if (adapter.getData().size() == 0 && pageIndex == 0 && isShowEmptyView()) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }

    }

    public abstract void loadData();

    public abstract void refreshData();

    @Override
    protected int getLayoutId() {
        // The layout must contain recycler_view, swipe_layout and view_loading, or binding fails.
        return R.layout.base_list_no_title;
    }



}
