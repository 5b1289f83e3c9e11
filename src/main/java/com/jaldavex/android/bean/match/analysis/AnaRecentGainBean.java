/*
 * Holds away and home lists of MatchBean. Each getter returns a new empty ArrayList in place of a
 * null field, and that list is not stored back, so adding to it leaves the bean unchanged.
 */
package com.jaldavex.android.bean.match.analysis;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnaRecentGainBean implements Serializable {

    private List<MatchBean> away;
    private List<MatchBean> home;

    public List<MatchBean> getAway() {
        return null == away ? new ArrayList<MatchBean>() : away;
    }

    public List<MatchBean> getHome() {
        return null == home ? new ArrayList<MatchBean>() : home;
    }

    public void setAway(List<MatchBean> away) {
        this.away = away;
    }

    public void setHome(List<MatchBean> home) {
        this.home = home;
    }
}
