/*
 * Holds one county or district: an int id with its name, both writable through setters. An unset
 * id reads 0 and an unset name null.
 */
package com.jaldavex.android.bean.address;

/**
 * 区县信息
 */
public class RegionBean {

    private int regionId;
    private String regionName;

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
