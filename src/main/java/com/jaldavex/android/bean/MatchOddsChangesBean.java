/*
 * Serializable record of one odds change for a match: home and visiting team odds as doubles, plus
 * the change time, change interval, score and status, all kept as strings with no parsing. Getters
 * return the fields unchanged, so a value that was never set reads as null or as 0.0 odds.
 */
package com.jaldavex.android.bean;

import java.io.Serializable;

public class MatchOddsChangesBean implements Serializable {

    private String changeInterval;
    private String changeTime;
    /**
     * Unset odds read as 0.0, which a caller cannot tell apart from a real 0.0.
     */
    private double homeTeamOdds;
    private String score;
    private String status;
    private double visitTeamOdds;

    public String getChangeInterval() {
        return changeInterval;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public double getHomeTeamOdds() {
        return homeTeamOdds;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public double getVisitTeamOdds() {
        return visitTeamOdds;
    }

    public void setChangeInterval(String changeInterval) {
        this.changeInterval = changeInterval;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public void setHomeTeamOdds(double homeTeamOdds) {
        this.homeTeamOdds = homeTeamOdds;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVisitTeamOdds(double visitTeamOdds) {
        this.visitTeamOdds = visitTeamOdds;
    }
}
