/*
 * One row of AnaHalfFullBean's gains list: a gain string and four int counters crossing home and
 * away. GainBean keeps the same four counters as strings, but here they are primitive ints, so
 * unset counters read 0 and are never null. gain has no fallback and may be null.
 */
package com.jaldavex.android.bean.match.analysis;

import java.io.Serializable;

public class HalfFullGainBean implements Serializable {

    private int awayInAway;
    private int awayInHome;
    private String gain;
    private int homeInAway;
    private int homeInHome;

    public int getAwayInAway() {
        return awayInAway;
    }

    public int getAwayInHome() {
        return awayInHome;
    }

    public String getGain() {
        return gain;
    }

    public int getHomeInAway() {
        return homeInAway;
    }

    public int getHomeInHome() {
        return homeInHome;
    }

    public void setAwayInAway(int awayInAway) {
        this.awayInAway = awayInAway;
    }

    public void setAwayInHome(int awayInHome) {
        this.awayInHome = awayInHome;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }

    public void setHomeInAway(int homeInAway) {
        this.homeInAway = homeInAway;
    }

    public void setHomeInHome(int homeInHome) {
        this.homeInHome = homeInHome;
    }
}
