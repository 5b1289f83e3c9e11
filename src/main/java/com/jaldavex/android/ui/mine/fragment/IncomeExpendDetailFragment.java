/*
 * Lists income and expense entries in a paged list built on BaseListFragment. Setup, loadData and
 * refreshData all ask the presenter for the page given by pageIndex and pageSize. The view
 * callback showDetailList hands the received entries to the base class's showList.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.mine.IncomeExpendDetailBean;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.mine.adapter.IncomeExpendDetailAdapter;
import com.jaldavex.android.ui.mine.contract.IncomeExpendDetailContract;
import com.jaldavex.android.ui.mine.presenter.IncomeDetailPresenter;

import java.util.List;

/**
 * 收支明细
 */
public class IncomeExpendDetailFragment extends BaseListFragment<IncomeDetailPresenter> implements IncomeExpendDetailContract.View2 {

    @Override
    public void inject(ComponentInjector component) {
        // The base class is injected first, then the component injects this concrete type.
        super.inject(component);
        component.inject(this);
    }

    @Override
    public void loadData() {
        presenter.loadIncomeDetails(pageIndex, pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_list_has_title;
    }

    @Override
    public void showDetailList(List<IncomeExpendDetailBean> list) {
        super.showList(list);
    }

    @Override
    public void initView() {
        super.initView();
        presenter.loadIncomeDetails(pageIndex, pageSize);
        setTitle(toolbar, toolbarTitle, getString(R.string.income_expend_detail));
    }

    /**
     * Taps on rows and on their child views have no effect here.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter starts with no data; rows arrive later through showList.
        return new IncomeExpendDetailAdapter(R.layout.item_income_expend_detail, null);
    }

    @Override
    public void refreshData() {
        presenter.loadIncomeDetails(pageIndex, pageSize);
    }
}
