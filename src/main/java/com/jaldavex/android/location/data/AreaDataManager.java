/*
 * Loads the bundled region JSON once into a static list of ProvinceBean and answers lookups down
 * the province, city and region tree by exact name. getRegions searches only the cities kept from
 * the last getCities call, so getCities must run first. A name that matches nothing returns the
 * previous lookup's result rather than null.
 */
package com.jaldavex.android.location.data;

import android.content.Context;

import com.jaldavex.android.location.R;
import com.jaldavex.android.location.bean.CityBean;
import com.jaldavex.android.location.bean.ProvinceBean;
import com.jaldavex.android.location.bean.RegionBean;

import java.util.List;

/**
 * 功能：解析json数据
 */
public class AreaDataManager {

    private static AreaDataManager instance;

    private static String json;
    private static List<ProvinceBean> provinces;
    private List<CityBean> cities;
    private List<RegionBean> regions;

    /**
     * Only the first call reads and parses the raw resource; later calls return the same instance
     * and do not use their context.
     */
    public static AreaDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AreaDataManager.class) {
                if (instance == null) {
                    instance = new AreaDataManager();
                    json = ResourceUtils.readRaw(context, R.raw.region);
                    provinces = JsonUtils.fromJsonList(json, ProvinceBean.class);
                }
            }
        }
        return instance;
    }

    public List<ProvinceBean> getProvinces() {
        return provinces;
    }

    public List<CityBean> getCities(String province) {
        for (ProvinceBean provinceBean : provinces) {
            // The loop does not stop at a match, so if two provinces share a name the later one's
            // cities are kept.
            if (province.equals(provinceBean.getProvinceName())) {
                cities = provinceBean.getCityList();
            }
        }
        return cities;
    }

    public List<RegionBean> getRegions(String city) {
        // cities starts null, so calling this before any getCities throws NullPointerException.
        for (CityBean cityBean : cities) {
            if (city.equals(cityBean.getCityName())) {
                regions = cityBean.getRegionList();
            }
        }
        return regions;
    }

}
