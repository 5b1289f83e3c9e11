/*
 * Shows one step of a province, city and region picker inside an AddressDialogFragment, which must
 * be the parent fragment because it is cast to that type. The level argument chooses the step: 1
 * lists provinces, 2 lists the cities of the parent's province, and 3 lists the regions of the
 * parent's city, all taken from AreaDataManager. A tap hands the chosen name back to the parent,
 * which moves to the next step or, at level 3, submits the address. search swaps the list for the
 * cities matching a text.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.location.bean.CityBean;
import com.jaldavex.android.location.bean.ProvinceBean;
import com.jaldavex.android.location.bean.RegionBean;
import com.jaldavex.android.location.data.AreaDataManager;
import com.jaldavex.android.ui.dialog.AddressDialogFragment;

/**
 * 选择地区
 */
public class AddressListFragment extends BaseFragment{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * 1, 2 or 3, read from the "statue" argument; it stays 0 until readArguments runs.
     */
    private int level;
    /**
     * Province name for level 2 and city name for level 3, copied from the parent when the list is
     * built.
     */
    private String province;
    private String city;

    /**
     * The level is stored under "statue", the same key readArguments reads, so the two must change
     * together.
     */
    public static AddressListFragment newInstance(int level) {
        Bundle bundle = new Bundle();
        bundle.putInt("statue", level);
        AddressListFragment fragment = new AddressListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_list;
    }

    @Override
    protected void attachPresenter() {
    }
    /**
     * Does nothing before the view is bound or before initView has set an adapter. Otherwise it
     * replaces the whole list with the cities AreaDataManager returns for the text.
     */
    @SuppressWarnings("all")
    public void search(String newText) {
        if (recyclerView != null) {
            if (recyclerView.getAdapter() != null)
                ((BaseQuickAdapter)recyclerView.getAdapter()).setNewData(AreaDataManager.getInstance(getActivity()).getCities(newText));
        }
    }
    @SuppressWarnings("all")
    @Override
    protected void initView() {
        // Only levels 1 to 3 are handled here. Another level sets no adapter, and the listener
        // setup below needs one.
        if (level == 1) {
            recyclerView.setAdapter(new BaseQuickAdapter<ProvinceBean, BaseViewHolder>(R.layout.item_area, AreaDataManager.getInstance(getActivity()).getProvinces()) {
                @Override
                protected void convert(BaseViewHolder helper, ProvinceBean item) {
                    bindProvince(helper, item);
                }

                protected void bindProvince(BaseViewHolder helper, ProvinceBean item) {
                    helper.setText(R.id.tv_name, item.getProvinceName());
                }
            });
        } else if (level == 2) {
            // The parent must already hold a chosen province, since that province picks the cities
            // listed.
            province = ((AddressDialogFragment) getParentFragment()).getProvince();
            recyclerView.setAdapter(new BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_area, AreaDataManager.getInstance(getActivity()).getCities(province)) {
                @Override
                protected void convert(BaseViewHolder helper, CityBean item) {
                    bindCity(helper, item);
                }

                protected void bindCity(BaseViewHolder helper, CityBean item) {
                    helper.setText(R.id.tv_name, item.getCityName());
                }
            });
        } else if (level == 3) {
            city = ((AddressDialogFragment) getParentFragment()).getCity();
            recyclerView.setAdapter(new BaseQuickAdapter<RegionBean, BaseViewHolder>(R.layout.item_area, AreaDataManager.getInstance(getActivity()).getRegions(city)) {
                @Override
                protected void convert(BaseViewHolder helper, RegionBean item) {
                    bindRegion(helper, item);
                }

                protected void bindRegion(BaseViewHolder helper, RegionBean item) {
                    helper.setText(R.id.tv_name, item.getRegionName());
                }
            });
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((BaseQuickAdapter)recyclerView.getAdapter()).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressWarnings("all")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps at levels 1 and 2 move the parent to the next step, and a tap at level 3
                // ends the pick by submitting the region name.
                if (level == 1) {
                    ProvinceBean province = (ProvinceBean) adapter.getData().get(position);
                    ((AddressDialogFragment) getParentFragment()).onProvinceSelected(province.getProvinceName());
                } else if (level == 2) {
                    CityBean city = (CityBean) adapter.getData().get(position);
                    ((AddressDialogFragment) getParentFragment()).onCitySelected(city.getCityName());
                } else if (level == 3) {
                    RegionBean region = (RegionBean) adapter.getData().get(position);
                    ((AddressDialogFragment) getParentFragment()).submitAddress(region.getRegionName());
                }
            }
        });
    }
    @Override
    protected void readArguments() {
        super.readArguments();
        // Arguments must be set, as newInstance does; a fragment built another way has none and
        // fails here.
        level = getArguments().getInt("statue");
    }
}
