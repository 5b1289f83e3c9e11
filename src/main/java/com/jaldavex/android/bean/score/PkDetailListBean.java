/*
 * Wraps an array of PkDetailHistoryBean rows, and the getter creates a six-slot array on first use
 * when none has been set.
 */
package com.jaldavex.android.bean.score;

/**
 * pk详情历史
 */
public class PkDetailListBean {
    private PkDetailHistoryBean[] pkDetailHistoryBeans;


    public PkDetailHistoryBean[] getPkDetailHistoryBeans() {
        if (pkDetailHistoryBeans ==null ){
            // The new array is stored, so later calls return the same array; its six slots start
            // as null, not as empty rows.
            pkDetailHistoryBeans = new PkDetailHistoryBean[6];
        }
        return pkDetailHistoryBeans;
    }

    public void setPkDetailHistoryBeans(PkDetailHistoryBean[] pkDetailHistoryBeans) {
        this.pkDetailHistoryBeans = pkDetailHistoryBeans;
    }


}
