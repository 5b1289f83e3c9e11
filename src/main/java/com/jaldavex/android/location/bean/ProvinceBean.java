/*
 * Holds one province as Gson reads it from the raw region JSON; its field names are the JSON keys,
 * and AreaDataManager.getCities returns cityList when the given name equals provinceName.
 */
package com.jaldavex.android.location.bean;

import java.util.List;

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
