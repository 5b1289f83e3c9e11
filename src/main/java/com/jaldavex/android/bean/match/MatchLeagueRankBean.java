/*
 * Holds one row of a league table as nine int counters with plain getters and setters.
 */
package com.jaldavex.android.bean.match;

/**
 * 联赛排名列表实体类
 */
public class MatchLeagueRankBean {

    /**
     * Every counter defaults to 0 and no setter checks range or consistency; for example win plus
     * drawn plus lost is not forced to equal played, and pts is stored as given rather than
     * computed.
     */
    private int against;
    private int drawn;
    private int goals;
    private int lost;
    private int played;
    /**
     * position is stored as received; ordering rows by it is left to the caller.
     */
    private int position;
    private int pts;
    private int stance;
    private int win;

    public int getAgainst() {
        return against;
    }

    public int getDrawn() {
        return drawn;
    }

    public int getGoals() {
        return goals;
    }

    public int getLost() {
        return lost;
    }

    public int getPlayed() {
        return played;
    }

    public int getPosition() {
        return position;
    }

    public int getPts() {
        return pts;
    }

    public int getStance() {
        return stance;
    }

    public int getWin() {
        return win;
    }

    public void setAgainst(int against) {
        this.against = against;
    }

    public void setDrawn(int drawn) {
        this.drawn = drawn;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setLost(int lost) {
        this.lost = lost;
    }

    public void setPlayed(int played) {
        this.played = played;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPts(int pts) {
        this.pts = pts;
    }

    public void setStance(int stance) {
        this.stance = stance;
    }

    public void setWin(int win) {
        this.win = win;
    }
}
