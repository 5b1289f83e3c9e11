/*
 * Describes one past match in the same-plate list: both TeamBeans, full-time and half-time
 * ScoreBeans, a corner count, the match id, start time, league name and several result values.
 * CoachBean keeps concede and winFlatLost as single strings with "-" fallbacks, but this class
 * keeps them as lists. Every getter here returns the raw field, so strings, lists and nested beans
 * may all be null.
 */
package com.jaldavex.android.bean.match.analysis;

import java.io.Serializable;
import java.util.List;

/** 同盘
 */
public class AnaSamePlateBean implements Serializable {

    /** 客队 */
    private TeamBean away;
    /**
     * concede is a list of strings rather than one value, and its getter returns null when it was
     * never set.
     */
    private List<String> concede;
    /** 角球 */
    private int corner;
    /** 全场 */
    private ScoreBean full;
    /** 半场 */
    private ScoreBean half;
    /** 主队 */
    private TeamBean home;
    /** 赛事ID */
    private String matchId;
    /** 单双 */
    private String singleAndDouble;
    /** 开赛时间 */
    private String startTime;
    /** 总进球 */
    private String totalGoal;
    /** 联赛名称 */
    private String typeName;

    /**
     * winFlatLost is a list of strings with no default, so getWinFlatLost may return null.
     */
    private List<String> winFlatLost;

    public TeamBean getAway() {
        return away;
    }

    public List<String> getConcede() {
        return concede;
    }

    /**
     * corner is a primitive int, so an unset value reads 0 and cannot be told apart from a real
     * count of zero.
     */
    public int getCorner() {
        return corner;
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

    public String getMatchId() {
        return matchId;
    }

    public String getSingleAndDouble() {
        return singleAndDouble;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTotalGoal() {
        return totalGoal;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<String> getWinFlatLost() {
        return winFlatLost;
    }

    public void setAway(TeamBean away) {
        this.away = away;
    }

    public void setConcede(List<String> concede) {
        this.concede = concede;
    }

    public void setCorner(int corner) {
        this.corner = corner;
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

    public void setWinFlatLost(List<String> winFlatLost) {
        this.winFlatLost = winFlatLost;
    }
}
