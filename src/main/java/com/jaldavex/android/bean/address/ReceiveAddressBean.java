/*
 * Carries one saved delivery address as the server sends it. Every value is read-only except
 * isdefault, whose setter makes the default flag the one value the client changes in place.
 */
package com.jaldavex.android.bean.address;

import java.io.Serializable;

/**
 * 收货地址
 * <p>
 * Serializable, so it can be passed whole in a Bundle or Intent. The field names are the keys the
 * server sends and expects back (reicevename is spelled as the server spells it).
 */
public class ReceiveAddressBean implements Serializable {

    private String address;//详细地址
    private String borough;//区/县
    private String city;//城市
    /**
     * A missing id reads 0, since a long field defaults to 0.
     */
    private long id;//地址id
    /**
     * An int flag, not a boolean: test it against 1, since a missing value reads 0, the same as
     * not default.
     */
    private int isdefault;//是否默认地址 1:是 0:否
    private String mobile;//联系电话
    private String province;//省份
    private String reicevename;//收货人

    public String getAddress() {
        return address;
    }

    public String getBorough() {
        return borough;
    }

    public String getCity() {
        return city;
    }

    public long getId() {
        return id;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getReicevename() {
        return reicevename;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }
}
