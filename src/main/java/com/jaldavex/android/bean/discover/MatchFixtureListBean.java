/*
 * Holds one fixture's two sides, scores, round, status and start time as flat fields. Each side is
 * described by parallel id, name and logo fields, and the home and visit groups mirror each other.
 * Setters store values as given and getters return them, with no link kept between fields.
 */
package com.jaldavex.android.bean.discover;

public class MatchFixtureListBean {

    /**
     * Paired with visitAllScore; both are ints, so before they are set a fixture reads 0 to 0, the
     * same as a real goalless score.
     */
    private int homeAllCcore;
    private int homeId;
    private String homeLogo;
    private String homeName;
    /**
     * Any int is accepted; no status values are defined or checked here, so scores are not cleared
     * or guarded by status.
     */
    private int matchStatus;
    private int roundNum;
    private int seasonsId;
    /**
     * Kept as text and never parsed here; any comparison by time needs the caller to parse it
     * first.
     */
    private String startTime;
    /**
     * typeName and typeLogo travel with this int, but the bean does not check that the three
     * agree.
     */
    private int type;
    private String typeLogo;
    private String typeName;
    private int visitAllScore;
    private int visitId;
    private String visitLogo;
    private String visitName;

    public int getHomeAllCcore() {
        return homeAllCcore;
    }

    public int getHomeId() {
        return homeId;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getHomeName() {
        return homeName;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public int getRoundNum() {
        return roundNum;
    }

    public int getSeasonsId() {
        return seasonsId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public String getTypeLogo() {
        return typeLogo;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getVisitAllScore() {
        return visitAllScore;
    }

    public int getVisitId() {
        return visitId;
    }

    public String getVisitLogo() {
        return visitLogo;
    }

    public String getVisitName() {
        return visitName;
    }

    public void setHomeAllCcore(int homeAllCcore) {
        this.homeAllCcore = homeAllCcore;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setRoundNum(int roundNum) {
        this.roundNum = roundNum;
    }

    public void setSeasonsId(int seasonsId) {
        this.seasonsId = seasonsId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeLogo(String typeLogo) {
        this.typeLogo = typeLogo;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVisitAllScore(int visitAllScore) {
        this.visitAllScore = visitAllScore;
    }

    public void setVisitId(int visitId) {
        this.visitId = visitId;
    }

    public void setVisitLogo(String visitLogo) {
        this.visitLogo = visitLogo;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }
}
