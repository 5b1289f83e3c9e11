/*
 * Holds the seven WeChat pay values as strings, read-only through getters, so only parsing fills
 * them.
 */
package com.jaldavex.android.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数 (RechargeBean.wechat), copied one to one into the WeChat PayReq.
 */
public class WeChatPayBean {

    private String appid;
    private String noncestr;
    /**
     * WeChat's "package" value; the name is a Java keyword, so the field is called packages.
     */
    @SerializedName(value = "package", alternate = {"packages"})
    private String packages;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * A string, not a number, so it passes through unchanged.
     */
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackages() {
        return packages;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
