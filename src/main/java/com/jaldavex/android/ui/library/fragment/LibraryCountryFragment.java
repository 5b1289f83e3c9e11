/*
 * Shows a four-column grid of countries for the id given in the fragment arguments, and opens that
 * country's event list when a cell is tapped. newInstance stores the id, readArguments copies it
 * into countryId, and both initView and refreshData pass countryId to the presenter's
 * loadCountries. The presenter answers through showCountries, which hands the list to the base
 * list's showList. onItemClick turns the tapped bean into a LibraryEventFragment.
 */
package com.jaldavex.android.ui.library.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.library.LibraryCountryBean;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.library.contract.LibraryCountryContract;
import com.jaldavex.android.ui.library.adapter.LibraryCountryAdapter;
import com.jaldavex.android.ui.library.presenter.LibraryCountryPresenter;
import com.jaldavex.android.widget.decoration.ThemeDividerDecoration;

import java.util.List;

public class LibraryCountryFragment extends BaseListFragment<LibraryCountryPresenter>
        implements LibraryCountryContract.LibraryCountryView {
    private String countryId;

    public static Fragment newInstance(String countryId) {
        Bundle bundle = new Bundle();
        // The key "id" must match the one readArguments reads, or countryId stays null.
        bundle.putString("id", countryId);
        LibraryCountryFragment fragment = new LibraryCountryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(ComponentInjector componentInjector) {
        super.inject(componentInjector);
        componentInjector.inject(this);
    }

    @Override
    public void showCountries(List<LibraryCountryBean> list) {
        super.showList(list);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getActivity(), 4);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new ThemeDividerDecoration(getActivity());
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Load-more is off, so the only fetches are the loadCountries calls in initView and
        // refreshData.
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        presenter.loadCountries(countryId);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            // countryId stays null when the fragment has no arguments, and that null is then
            // passed to loadCountries.
            countryId = getArguments().getString("id");
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter starts with no data; rows arrive later through showCountries.
        return new LibraryCountryAdapter(R.layout.item_lib_country, null);
    }

    @Override
    public void refreshData() {
        presenter.loadCountries(countryId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LibraryCountryBean libraryCountryBean = (LibraryCountryBean) adapter.getData().get(position);
        if (libraryCountryBean != null) {
            // The bean's id and Chinese name become the "id" and "name" arguments of
            // LibraryEventFragment, which shows the name as its toolbar title.
            startFragment(LibraryEventFragment.newInstance(libraryCountryBean.getId(), libraryCountryBean.getNameChn()));
        }
    }

    @Override
    public void loadData() {
    }
}
