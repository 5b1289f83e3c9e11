/*
 * Describes one match in a recent-form list: both TeamBeans, full-time and half-time ScoreBean and
 * GainBean, the match id, start time, league name, intervals and an isHome value. Only getTypeName
 * has a fallback, returning "-" when the name is null or empty. Every other getter returns its
 * field raw, so nested beans may be null. AnaRecentGainBean and ContrastBean hold instances of
 * this class.
 */
package com.jaldavex.android.bean.match.analysis;

import android.text.TextUtils;

import java.io.Serializable;

public class MatchBean implements Serializable {

    private TeamBean away;
    private GainBean fullGain;
    private ScoreBean fullScore;
    private GainBean halfGain;
    private ScoreBean halfScore;
    private TeamBean home;
    /**
     * intervals is kept as a string and returned without a fallback.
     */
    private String intervals;
    /**
     * isHome is an int, not a boolean, and an unset value reads 0; the code here does not define
     * which numbers mean home.
     */
    private int isHome;
    private String matchId;
    private String startTime;
    private String typeName;

    public TeamBean getAway() {
        return away;
    }

    public GainBean getFullGain() {
        return fullGain;
    }

    public ScoreBean getFullScore() {
        return fullScore;
    }

    public GainBean getHalfGain() {
        return halfGain;
    }

    public ScoreBean getHalfScore() {
        return halfScore;
    }

    public TeamBean getHome() {
        return home;
    }

    public String getIntervals() {
        return intervals;
    }

    public int getIsHome() {
        return isHome;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTypeName() {
        return TextUtils.isEmpty(typeName) ? "-" : typeName;
    }

    public void setAway(TeamBean away) {
        this.away = away;
    }

    public void setFullGain(GainBean fullGain) {
        this.fullGain = fullGain;
    }

    public void setFullScore(ScoreBean fullScore) {
        this.fullScore = fullScore;
    }

    public void setHalfGain(GainBean halfGain) {
        this.halfGain = halfGain;
    }

    public void setHalfScore(ScoreBean halfScore) {
        this.halfScore = halfScore;
    }

    public void setHome(TeamBean home) {
        this.home = home;
    }

    public void setIntervals(String intervals) {
        this.intervals = intervals;
    }

    public void setIsHome(int isHome) {
        this.isHome = isHome;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
