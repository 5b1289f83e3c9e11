/*
 * Holds a list of lists of RecommendChartBean.Pack together with an int max. The only constructor
 * requires both, and it stores the outer list by reference, so later changes to that list show
 * through getPackList. max is not derived from packList here; the caller must supply it.
 */
package com.jaldavex.android.bean.match.analysis;

import com.jaldavex.android.bean.home.RecommendChartBean;

import java.io.Serializable;
import java.util.List;

public class CornerBean implements Serializable {

    private int max;
    private List<List<RecommendChartBean.Pack>> packList;

    public CornerBean(List<List<RecommendChartBean.Pack>> packList, int max) {
        this.packList = packList;
        this.max = max;
    }

    public int getMax() {
        return max;
    }

    public List<List<RecommendChartBean.Pack>> getPackList() {
        return packList;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setPackList(List<List<RecommendChartBean.Pack>> packList) {
        this.packList = packList;
    }
}
