/*
 * Holds one picked area as three strings set only by the three-argument constructor. The
 * no-argument constructor leaves all three null, and there are no setters to fill them in later.
 */
package com.jaldavex.android.bean.address;

/**
 * An area picked in the address picker: province, city and region (sent as borough).
 */
public class AddressBean {

    private String city;//城市
    private String province;//省份
    private String region;//区/县

    public AddressBean() {
    }

    public AddressBean(String province, String city, String region) {
        this.province = province;
        this.city = city;
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }
}
