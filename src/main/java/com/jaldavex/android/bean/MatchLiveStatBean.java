/*
 * Serializable wrapper for a list of MatchOutsBean.Item stats. getStatList stores and returns an
 * empty ArrayList in place of null, so items a caller adds to it stay in the bean.
 */
package com.jaldavex.android.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MatchLiveStatBean implements Serializable {

    private List<MatchOutsBean.Item> statList;

    public List<MatchOutsBean.Item> getStatList() {
        if (statList == null) {
            statList = new ArrayList<>();
        }
        return statList;
    }

    public void setStatList(List<MatchOutsBean.Item> statList) {
        this.statList = statList;
    }
}
