/*
 * Plain mutable holder for one region's integer id and name, with one getter and one setter per
 * field.
 */
package com.jaldavex.android.location.bean;

/**
 * One region (district or county) of a city, filled from the region JSON.
 */
public class RegionBean {

    /**
     * Stays 0 until setRegionId runs.
     */
    private int regionId;
    /**
     * Null until set.
     */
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
