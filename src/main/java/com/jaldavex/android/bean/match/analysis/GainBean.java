/*
 * Holds one match's outcome strings, plus four home and away counters kept as strings. The getters
 * for concede, cornerKickNum, singleAndDouble, totalGoal and winFlatLost swap null or empty input
 * for "-". gain and the four in-home and in-away strings are returned raw. MatchBean uses this
 * type for both its full-time and half-time gain.
 */
package com.jaldavex.android.bean.match.analysis;

import android.text.TextUtils;

import java.io.Serializable;

public class GainBean implements Serializable {

    private String awayInAway;
    private String awayInHome;
    private String concede;
    private String cornerKickNum;
    private String gain;
    private String homeInAway;
    private String homeInHome;
    private String singleAndDouble;
    private String totalGoal;
    private String winFlatLost;

    public String getAwayInAway() {
        return awayInAway;
    }

    public String getAwayInHome() {
        return awayInHome;
    }

    public String getConcede() {
        return TextUtils.isEmpty(concede) ? "-" : concede;
    }

    public String getCornerKickNum() {
        // Besides null and empty, the four-letter text "null" is treated as missing. Example:
        // "null" gives "-" and "7" gives "7". The equals check is case-sensitive, so "NULL" passes
        // through unchanged.
        return TextUtils.isEmpty(cornerKickNum) || cornerKickNum.equals("null") ? "-" : cornerKickNum;
    }

    /**
     * gain has no fallback and may be null.
     */
    public String getGain() {
        return gain;
    }

    public String getHomeInAway() {
        return homeInAway;
    }

    public String getHomeInHome() {
        return homeInHome;
    }

    public String getSingleAndDouble() {
        return TextUtils.isEmpty(singleAndDouble) ? "-" : singleAndDouble;
    }

    public String getTotalGoal() {
        return TextUtils.isEmpty(totalGoal) ? "-" : totalGoal;
    }

    public String getWinFlatLost() {
        return TextUtils.isEmpty(winFlatLost) ? "-" : winFlatLost;
    }

    public void setAwayInAway(String awayInAway) {
        this.awayInAway = awayInAway;
    }

    public void setAwayInHome(String awayInHome) {
        this.awayInHome = awayInHome;
    }

    public void setConcede(String concede) {
        this.concede = concede;
    }

    public void setCornerKickNum(String cornerKickNum) {
        this.cornerKickNum = cornerKickNum;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }

    public void setHomeInAway(String homeInAway) {
        this.homeInAway = homeInAway;
    }

    public void setHomeInHome(String homeInHome) {
        this.homeInHome = homeInHome;
    }

    public void setSingleAndDouble(String singleAndDouble) {
        this.singleAndDouble = singleAndDouble;
    }

    public void setTotalGoal(String totalGoal) {
        this.totalGoal = totalGoal;
    }

    public void setWinFlatLost(String winFlatLost) {
        this.winFlatLost = winFlatLost;
    }
}
