/*
 * Carries one match-analysis entry as plain data: league name and logo, start time, the two sides
 * with their rankings, score entries, and several play-type values kept as strings. Every getter
 * returns the stored reference or number unchanged and every setter overwrites it, with no
 * validation, defaulting or derived state. An unset object field reads as null and an unset
 * ranking as 0. Java serialization of an instance succeeds only if the concrete lists and nested
 * objects held at that moment are serializable too.
 */
package com.jaldavex.android.bean.match.analysis;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and older serialized copies then fail to read.
 */
public class PackBean implements Serializable {

    private TeamBean away;//客队信息
    private int awayNum;//客队排名
    private String concede;//让分
    private String cornerKickNum;//角球
    /**
     * Entries are boxed Integers, so one can be null, and unboxing it into an int throws a
     * NullPointerException; the list is held by reference, so changes made through the list
     * returned by getFull() show up here.
     */
    private List<Integer> full;//全场胜平负
    private List<Integer> half;//半场胜平负
    private TeamBean home;//主队信息
    private int homeNum;//主队排名
    private String id;//比赛id
    private String logo;//联赛logo
    /**
     * Kept alongside id with its own setter; the class does not keep the two in step, so each must
     * be filled separately.
     */
    private String matchId;//比赛id
    private String name;//联赛名称
    private List<ScoreBean> scores;//比分
    private String singleAndDouble;//单双
    private String startTime;//比赛时间
    private String totalGoal;//总进球
    private String typeName;//玩法类型名称
    private String winFlatLost;//胜平负

    public TeamBean getAway() {
        return away;
    }

    public int getAwayNum() {
        return awayNum;
    }

    public String getConcede() {
        return concede;
    }

    public String getCornerKickNum() {
        return cornerKickNum;
    }

    public List<Integer> getFull() {
        return full;
    }

    public List<Integer> getHalf() {
        return half;
    }

    public TeamBean getHome() {
        return home;
    }

    public int getHomeNum() {
        return homeNum;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getName() {
        return name;
    }

    public List<ScoreBean> getScores() {
        return scores;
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

    public String getWinFlatLost() {
        return winFlatLost;
    }

    public void setAway(TeamBean away) {
        this.away = away;
    }

    public void setAwayNum(int awayNum) {
        this.awayNum = awayNum;
    }

    public void setConcede(String concede) {
        this.concede = concede;
    }

    public void setCornerKickNum(String cornerKickNum) {
        this.cornerKickNum = cornerKickNum;
    }

    public void setFull(List<Integer> full) {
        this.full = full;
    }

    public void setHalf(List<Integer> half) {
        this.half = half;
    }

    public void setHome(TeamBean home) {
        this.home = home;
    }

    public void setHomeNum(int homeNum) {
        this.homeNum = homeNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScores(List<ScoreBean> scores) {
        this.scores = scores;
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
