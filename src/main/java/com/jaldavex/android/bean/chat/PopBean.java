/*
 * Describes one score-animation entry for a match: each side's score and red-card count, a
 * position with its name, a time string and a type code. The class only stores these values for
 * whoever reads them.
 */
package com.jaldavex.android.bean.chat;

import java.util.List;

/**
 * 比分动画
 */
public class PopBean extends MatchRootBean {
    /**
     * Primitive ints default to 0 when never set, so a missing score, red-card count, position or
     * type reads as zero rather than null.
     */
    private int awayRed;
    private int awayScore;
    private int homeRed;
    private int homeScore;
    private int position;
    private String positionName;
    private String time;
    private int type;

    public int getAwayRed() {
        return awayRed;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public int getHomeRed() {
        return homeRed;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public int getPosition() {
        return position;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setAwayRed(int awayRed) {
        this.awayRed = awayRed;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public void setHomeRed(int homeRed) {
        this.homeRed = homeRed;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Unlike the other Cmd wrappers here, the payload is List<PopBean>, so one command can carry
     * several animation entries at once.
     */
    public static class Cmd_PopBean extends Cmd<List<PopBean>> {
    }
}
