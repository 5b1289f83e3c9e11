/*
 * Holds three strings, logisticsName, postid and type, each with a direct getter and setter;
 * nothing checks or combines them, and each is null until set.
 */
package com.jaldavex.android.bean.shop;

public class LogisticsMapBean {

    private String logisticsName;
    private String postid;
    private String type;

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getPostid() {
        return postid;
    }

    public String getType() {
        return type;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
