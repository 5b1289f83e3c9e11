/*
 * City node in a province, city, region tree: an int id, a name and a list of RegionBean, null
 * until setRegionList stores the caller's list by reference.
 */
package com.jaldavex.android.bean.address;

import java.util.List;

/**
 * 城市信息
 */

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
