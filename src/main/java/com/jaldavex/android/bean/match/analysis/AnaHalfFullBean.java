/*
 * Groups an away and a home PackBean with a list of HalfFullGainBean rows. No getter supplies a
 * default, so getGains and both PackBean getters can return null when nothing was set.
 */
package com.jaldavex.android.bean.match.analysis;

import java.io.Serializable;
import java.util.List;

public class AnaHalfFullBean implements Serializable {

    private PackBean away;
    private List<HalfFullGainBean> gains;
    private PackBean home;

    public PackBean getAway() {
        return away;
    }

    public List<HalfFullGainBean> getGains() {
        return gains;
    }

    public PackBean getHome() {
        return home;
    }

    public void setAway(PackBean away) {
        this.away = away;
    }

    public void setGains(List<HalfFullGainBean> gains) {
        this.gains = gains;
    }

    public void setHome(PackBean home) {
        this.home = home;
    }
}
