/*
 * Describes one past match of a coach, with both TeamBeans, full-time and half-time ScoreBeans,
 * coach ids, a corner count and several result strings. The display getters for concede,
 * singleAndDouble, totalGoal, typeName and winFlatLost return "-" when the field is null or empty.
 * The ids, matchId, startTime, teams and scores come back raw and may be null. AnaCoachBean
 * gathers these records into its home and away lists.
 */
package com.jaldavex.android.bean.match.analysis;

import android.text.TextUtils;

import java.io.Serializable;

public class CoachBean implements Serializable {

    private TeamBean away;
    private String awayCoachId;
    private String concede;
    private int cornerKickNum;
    private ScoreBean full;
    private ScoreBean half;
    private TeamBean home;
    /**
     * homeCoachAtwhere is a primitive int that reads 0 when never set; the code here gives no
     * meaning to its values.
     */
    private int homeCoachAtwhere;
    private String homeCoachId;
    private String matchId;
    private String singleAndDouble;
    private String startTime;
    private String totalGoal;
    private String typeName;
    private String winFlatLost;

    public TeamBean getAway() {
        return away;
    }

    public String getAwayCoachId() {
        return awayCoachId;
    }

    /**
     * Example: concede null or "" returns "-", and concede "1" returns "1".
     */
    public String getConcede() {
        return TextUtils.isEmpty(concede) ? "-" : concede;
    }

    /**
     * cornerKickNum is an int and gets no "-" fallback, so a missing value shows as 0.
     */
    public int getCornerKickNum() {
        return cornerKickNum;
    }

    public ScoreBean getFull() {
        return full;
    }

    public ScoreBean getHalf() {
        return half;
    }

    public TeamBean getHome() {
        return home;
    }

    public int getHomeCoachAtwhere() {
        return homeCoachAtwhere;
    }

    public String getHomeCoachId() {
        return homeCoachId;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getSingleAndDouble() {
        return TextUtils.isEmpty(singleAndDouble) ? "-" : singleAndDouble;
    }

    /**
     * startTime has no fallback, unlike typeName below, and may be null.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getTotalGoal() {
        return TextUtils.isEmpty(totalGoal) ? "-" : totalGoal;
    }

    public String getTypeName() {
        return TextUtils.isEmpty(typeName) ? "-" : typeName;
    }

    public String getWinFlatLost() {
        return TextUtils.isEmpty(winFlatLost) ? "-" : winFlatLost;
    }

    public void setAway(TeamBean away) {
        this.away = away;
    }

    public void setAwayCoachId(String awayCoachId) {
        this.awayCoachId = awayCoachId;
    }

    public void setConcede(String concede) {
        this.concede = concede;
    }

    public void setCornerKickNum(int cornerKickNum) {
        this.cornerKickNum = cornerKickNum;
    }

    public void setFull(ScoreBean full) {
        this.full = full;
    }

    public void setHalf(ScoreBean half) {
        this.half = half;
    }

    public void setHome(TeamBean home) {
        this.home = home;
    }

    public void setHomeCoachAtwhere(int homeCoachAtwhere) {
        this.homeCoachAtwhere = homeCoachAtwhere;
    }

    public void setHomeCoachId(String homeCoachId) {
        this.homeCoachId = homeCoachId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setSingleAndDouble(String singleAndDouble) {
        this.singleAndDouble = singleAndDouble;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalGoal(String totalGoal) {
        this.totalGoal = totalGoal;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWinFlatLost(String winFlatLost) {
        this.winFlatLost = winFlatLost;
    }
}
