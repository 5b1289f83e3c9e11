/*
 * Pairs an away and a home MatchBean; unlike the other beans here, it does not implement
 * Serializable.
 */
package com.jaldavex.android.bean.match.analysis;

public class ContrastBean {

    private MatchBean away;
    private MatchBean home;

    public MatchBean getAway() {
        return away;
    }

    public MatchBean getHome() {
        return home;
    }

    public void setAway(MatchBean away) {
        this.away = away;
    }

    public void setHome(MatchBean home) {
        this.home = home;
    }
}
