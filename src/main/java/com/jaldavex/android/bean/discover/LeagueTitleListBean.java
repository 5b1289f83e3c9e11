/*
 * Holds a league's current season and round pointers alongside its name fields; setters store and
 * getters return values unchanged.
 */
package com.jaldavex.android.bean.discover;

public class LeagueTitleListBean {

    /**
     * An int, so an unset round reads as 0, which cannot be told apart from a round set to 0.
     */
    private int curRound;//当前赛季轮次
    private int curSeasonId;//当前赛季ID
    private int leisuId;//联赛ID
    /**
     * Text, unlike curSeasonId, so the two can disagree; nothing here keeps them in step.
     */
    private String season;//赛季
    private String shortNameZht;//联赛简称

    public int getCurRound() {
        return curRound;
    }

    public int getCurSeasonId() {
        return curSeasonId;
    }

    public int getLeisuId() {
        return leisuId;
    }

    public String getSeason() {
        return season;
    }

    public String getShortNameZht() {
        return shortNameZht;
    }

    public void setCurRound(int curRound) {
        this.curRound = curRound;
    }

    public void setCurSeasonId(int curSeasonId) {
        this.curSeasonId = curSeasonId;
    }

    public void setLeisuId(int leisuId) {
        this.leisuId = leisuId;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setShortNameZht(String shortNameZht) {
        this.shortNameZht = shortNameZht;
    }
}
