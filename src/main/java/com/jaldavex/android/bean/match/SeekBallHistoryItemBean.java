/*
 * Holds one past match row: a long matchId, a start date, a type name, team names, full-time and
 * half-time scores, four result strings and a leisuId. Each field is read and written through a
 * plain getter and setter with no conversion. The class implements Serializable, so a row can be
 * written and restored with Java serialization.
 */
package com.jaldavex.android.bean.match;

import java.io.Serializable;

public class SeekBallHistoryItemBean implements Serializable {
    /**
     * matchId is a primitive long and defaults to 0, while every other field is a String that
     * stays null until set. A row without a match id therefore reads 0 rather than null.
     */
    private long matchId;
    private String typeName;
    private String startDate;
    private String asiaResult;
    private String awayHalfScore;
    private String awayName;
    /**
     * homeScore, awayScore and the half-time scores are strings, so "10" sorts before "9" in a
     * string comparison. To compare them, parse them with Integer.parseInt first, which throws
     * NumberFormatException on an empty or non-numeric value.
     */
    private String awayScore;
    private String bsResult;
    private String dsResult;
    private String euResult;
    private String homeHalfScore;
    private String homeName;
    private String homeScore;
    private String leisuId;

    public String getAsiaResult() {
        return asiaResult;
    }

    public String getAwayHalfScore() {
        return awayHalfScore;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getBsResult() {
        return bsResult;
    }

    public String getDsResult() {
        return dsResult;
    }

    public String getEuResult() {
        return euResult;
    }

    public String getHomeHalfScore() {
        return homeHalfScore;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getLeisuId() {
        return leisuId;
    }

    public long getMatchId() {
        return matchId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAsiaResult(String asiaResult) {
        this.asiaResult = asiaResult;
    }

    public void setAwayHalfScore(String awayHalfScore) {
        this.awayHalfScore = awayHalfScore;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public void setBsResult(String bsResult) {
        this.bsResult = bsResult;
    }

    public void setDsResult(String dsResult) {
        this.dsResult = dsResult;
    }

    public void setEuResult(String euResult) {
        this.euResult = euResult;
    }

    public void setHomeHalfScore(String homeHalfScore) {
        this.homeHalfScore = homeHalfScore;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public void setLeisuId(String leisuId) {
        this.leisuId = leisuId;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
