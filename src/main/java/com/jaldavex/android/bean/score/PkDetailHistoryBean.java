/*
 * Holds one history row as five result strings, stored and returned unchanged. PkDetailBean keeps
 * a list of these rows for each side, and PkDetailListBean keeps an array of them.
 */
package com.jaldavex.android.bean.score;

public class PkDetailHistoryBean {
    /**
     * All five values are plain strings; nothing here parses or checks them, so whatever format
     * the source sends is kept as is.
     */
    private String asiaResult;
    private String dxResult;
    private String euResult;
    private String jqResult;
    private String singleResult;

    public String getAsiaResult() {
        return asiaResult;
    }

    public String getDxResult() {
        return dxResult;
    }

    public String getEuResult() {
        return euResult;
    }

    public String getJqResult() {
        return jqResult;
    }

    public String getSingleResult() {
        return singleResult;
    }

    public void setAsiaResult(String asiaResult) {
        this.asiaResult = asiaResult;
    }

    public void setDxResult(String dxResult) {
        this.dxResult = dxResult;
    }

    public void setEuResult(String euResult) {
        this.euResult = euResult;
    }

    public void setJqResult(String jqResult) {
        this.jqResult = jqResult;
    }

    public void setSingleResult(String singleResult) {
        this.singleResult = singleResult;
    }
}
