/*
 * Holds one city as Gson fills it from the nested region JSON: its id, its display name, and the
 * regions under it that AreaDataManager.getRegions returns when a city name matches.
 */
package com.jaldavex.android.location.bean;

import java.util.List;

public class CityBean {

    private int cityId;
    private String cityName;
    private List<RegionBean> regionList;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public List<RegionBean> getRegionList() {
        return regionList;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setRegionList(List<RegionBean> regionList) {
        this.regionList = regionList;
    }
}
