/*
 * Shows a competition's points table as a single unpaged list from HomeIntegralPresenter.
 * Load-more is turned off and loadData does nothing, so the table is only loaded in initView and
 * on refresh, both of which request it for the id taken from the arguments.
 */
package com.jaldavex.android.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.home.adapter.MatchIntegralAdapter;
import com.jaldavex.android.ui.home.contract.MultipleItemContract;
import com.jaldavex.android.ui.home.presenter.HomeIntegralPresenter;

import java.util.List;

public class MatchIntegralFragment extends BaseListFragment<HomeIntegralPresenter>
        implements MultipleItemContract.View {

    private long tagId;

    public static Fragment newInstance(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        Fragment fragment = new MatchIntegralFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    /**
     * Empty because load-more is off; all loading goes through loadIntegral.
     */
    @Override
    public void loadData() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Requests the table once the view exists, using the tagId set in initData.
        presenter.loadIntegral(tagId);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            tagId = getArguments().getLong("id");
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter starts with no data and is created with mode 2.
        return new MatchIntegralAdapter(null, 2);
    }

    @Override
    public void refreshData() {
        // Reloads the whole table; there is no page index to reset.
        presenter.loadIntegral(tagId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showItems(List<MultipleItem> list) {
        super.showList(list);
    }
}
