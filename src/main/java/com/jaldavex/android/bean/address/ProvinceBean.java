/*
 * Top node of a province, city, region tree: an int id, a name and a list of CityBean, null until
 * setCityList stores the caller's list by reference.
 */
package com.jaldavex.android.bean.address;

import java.util.List;

/**
 * 省份信息
 */

public class ProvinceBean {

    private int provinceId;
    private String provinceName;

    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
