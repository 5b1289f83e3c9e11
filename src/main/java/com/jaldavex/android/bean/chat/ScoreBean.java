/*
 * Carries a match's score update: the home and visiting team ids with their full-time and
 * half-time scores.
 */
package com.jaldavex.android.bean.chat;

/**
 * 比分
 */
public class ScoreBean extends MatchRootBean {

    /**
     * homeAllScore : 8
     * homeHalfScore : 2
     * homeTeamId : 456
     * visitTeamId : 38
     * visitHalfScore : 1
     * visitAllScore : 5
     */

    private Long homeAllScore;
    /**
     * Boxed Long lets any of these fields be null when a value is absent. Callers that unbox into
     * long must check for null first, or they get a NullPointerException.
     */
    private Long homeHalfScore;
    private Long homeTeamId;
    private Long visitAllScore;
    private Long visitHalfScore;
    private Long visitTeamId;

    public Long getHomeAllScore() {
        return homeAllScore;
    }

    public Long getHomeHalfScore() {
        return homeHalfScore;
    }

    public Long getHomeTeamId() {
        return homeTeamId;
    }

    public Long getVisitAllScore() {
        return visitAllScore;
    }

    public Long getVisitHalfScore() {
        return visitHalfScore;
    }

    public Long getVisitTeamId() {
        return visitTeamId;
    }

    public void setHomeAllScore(Long homeAllScore) {
        this.homeAllScore = homeAllScore;
    }

    public void setHomeHalfScore(Long homeHalfScore) {
        this.homeHalfScore = homeHalfScore;
    }

    public void setHomeTeamId(Long homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setVisitAllScore(Long visitAllScore) {
        this.visitAllScore = visitAllScore;
    }

    public void setVisitHalfScore(Long visitHalfScore) {
        this.visitHalfScore = visitHalfScore;
    }

    public void setVisitTeamId(Long visitTeamId) {
        this.visitTeamId = visitTeamId;
    }

    /**
     * Cmd wrapper whose payload is one ScoreBean.
     */
    public static class Cmd_ScoreBean extends Cmd<ScoreBean> {
    }
}
