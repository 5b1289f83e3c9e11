/*
 * Holds one full-match live odds row for a match, adding five string fields to what MatchRootBean
 * carries. The getters and setters only read and write these fields, with no parsing or checks.
 */
package com.jaldavex.android.bean.chat;

/**
 * 全场即时指数
 */
public class GrounderBean extends MatchRootBean {
    /**
     * asia : 3/3.5
     * corn : 1.72
     * companyName : Lad
     * euro : 1.68
     * scale : 主强
     */

    private String asia;
    /**
     * These values are kept as strings rather than numbers, so a value such as the slash-separated
     * asia sample stays as given, and any numeric use must parse it first.
     */
    private String corn;
    private String companyName;//公司名称
    private String euro;
    private String scale;

    public String getAsia() {
        return asia;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCorn() {
        return corn;
    }

    public String getEuro() {
        return euro;
    }

    public String getScale() {
        return scale;
    }

    public void setAsia(String asia) {
        this.asia = asia;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCorn(String corn) {
        this.corn = corn;
    }

    public void setEuro(String euro) {
        this.euro = euro;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    /**
     * Typed Cmd wrapper whose payload is a single GrounderBean.
     */
    public static class Cmd_GrounderBean extends Cmd<GrounderBean> {
    }
}
