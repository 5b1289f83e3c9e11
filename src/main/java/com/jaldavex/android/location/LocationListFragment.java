/*
 * Shows one level of a three-step province, city and region picker inside `LocationPickerDialog`.
 * The level is passed through the arguments and chooses the list. That list is either all
 * provinces, or the cities or regions for the choice the parent dialog holds when the view is
 * created. A tap is passed back to the parent through `selectProvince`, `selectCity` or
 * `confirmRegion`. Instances must come from `newInstance` and be hosted as child fragments of that
 * dialog, because `onCreate` reads the arguments and the listeners cast `getParentFragment`.
 */
package com.jaldavex.android.location;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavex.android.location.adapter.CityAdapter;
import com.jaldavex.android.location.adapter.ProvinceAdapter;
import com.jaldavex.android.location.adapter.RegionAdapter;
import com.jaldavex.android.location.listener.OnItemSelectListener;
import com.jaldavex.android.location.bean.CityBean;
import com.jaldavex.android.location.bean.ProvinceBean;
import com.jaldavex.android.location.bean.RegionBean;
import com.jaldavex.android.location.data.AreaDataManager;

import java.util.List;

public class LocationListFragment extends Fragment {

    /**
     * 1 is provinces, 2 is cities, 3 is regions; any other value leaves the list without an
     * adapter.
     */
    private int level;

    private RecyclerView recyclerView;

    private String province;
    private String city;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private RegionAdapter regionAdapter;

    public static LocationListFragment newInstance(int level) {
        Bundle bundle = new Bundle();
        // The key must match the one read in `onCreate`.
        bundle.putInt("statue", level);
        LocationListFragment fragment = new LocationListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Runs from `onCreateView`, after `onCreate` has set `level`, and builds only the adapter for
     * this level.
     */
    private void  initAdapter() {

        if (level == 1) {
            provinceAdapter = new ProvinceAdapter(getActivity(), AreaDataManager.getInstance(getActivity()).getProvinces());
            recyclerView.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemSelectListener(new OnItemSelectListener() {
                @Override
                public <T> void onItemSelected(List<T> selectedData, int position) {
                    ProvinceBean province = (ProvinceBean) selectedData.get(position);
                    ((LocationPickerDialog) getParentFragment()).selectProvince(province.getProvinceName());
                }
            });
        } else if (level == 2) {
            // Reads the province at creation time; later province changes reach this page through
            // `search` instead of a rebuild.
            province = ((LocationPickerDialog) getParentFragment()).getProvince();
            cityAdapter = new CityAdapter(getActivity(), AreaDataManager.getInstance(getActivity()).getCities(province));
            recyclerView.setAdapter(cityAdapter);
            cityAdapter.setOnItemSelectListener(new OnItemSelectListener() {
                @Override
                public <T> void onItemSelected(List<T> selectedData, int position) {
                    CityBean city = (CityBean) selectedData.get(position);
                    ((LocationPickerDialog) getParentFragment()).selectCity(city.getCityName());
                }
            });
        }else if (level == 3) {
            // Reads the city once; the parent creates a new region page whenever the city changes,
            // so this value is fresh for each page.
            city = ((LocationPickerDialog) getParentFragment()).getCity();
            regionAdapter = new RegionAdapter(getActivity(), AreaDataManager.getInstance(getActivity()).getRegions(city));
            recyclerView.setAdapter(regionAdapter);
            regionAdapter.setOnItemSelectListener(new OnItemSelectListener() {
                @Override
                public <T> void onItemSelected(List<T> selectedData, int position) {
                    RegionBean region = (RegionBean) selectedData.get(position);
                    ((LocationPickerDialog) getParentFragment()).confirmRegion(region.getRegionName());
                }
            });
        }
        // Set for every level, including one that got no adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.runx_location_list, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.location_recycler_view);
        initAdapter();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `getArguments` is only filled when the fragment was made by `newInstance`.
        level = getArguments().getInt("statue");
    }

    /**
     * Only the city page has a `cityAdapter`. On province or region pages, or before the view
     * exists, this call does nothing.
     */
    public void search(String province) {
        if (recyclerView != null && cityAdapter != null) {
            cityAdapter.setCities(AreaDataManager.getInstance(getActivity()).getCities(province));
        }
    }
}
