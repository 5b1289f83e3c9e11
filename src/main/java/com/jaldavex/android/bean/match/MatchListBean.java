/*
 * Holds one match row for a list screen: team ids, names and logos, scores and half-time figures,
 * status and time strings, live-stream fields, live frames, lottery types and statistics. It
 * extends MatchListCheckBean, so each row also carries the checked flag, expanded flag and checked
 * position kept by that base class. Selection can therefore be toggled on the same object that
 * holds the match data. No getter here creates a default, so list and object getters return null
 * when the data never set them.
 */
package com.jaldavex.android.bean.match;

import java.util.List;

public class MatchListBean extends MatchListCheckBean {

    private int awayAllRate;
    private int awayAllScore;
    private int awayFirstHalf;
    private long awayId;  //客队Id
    private String awayLogo;
    private String awayName;
    /**
     * Read through isBanned rather than getBanned, following the JavaBean form for boolean
     * getters.
     */
    private boolean banned;
    private String groupId;
    private int homeAllRate;
    private int homeAllScore;
    private int homeFirstHalf;
    private long homeId;
    private String homeLogo;
    private String homeName;
    private long id;  //比赛Id
    /**
     * An int, not a boolean, so callers compare it with a number; getIsFocus and setIsFocus keep
     * the JavaBean names for a property called isFocus.
     */
    private int isFocus;
    private long leisuId;
    private String name;
    private int status;
    /**
     * startTime and teeTime are both unparsed strings; any formatting or time comparison is done
     * by the reader.
     */
    private String startTime;
    private String teeTime;
    private String timeAdd;
    private String typeLogo;
    private String typeName;
    private int watchNum;
    private String round;
    private int praiseTeam;
    private int liveType;
    private String liveAnimationUrl;
    private int informationNum;
    /**
     * Stored and returned as the same list reference; null when never set.
     */
    private List<LiveFramesBean> liveFrames;
    /**
     * These five fields have getters but no setters, and nothing in this class assigns them, so
     * they stay null unless filled by reflection on the fields.
     */
    private String homeLeagueRanking;
    private String visitLeagueRanking;
    private String issue;
    private List<MatchLotteryListBean> lotteryTypeList;
    private MatchResultBean statistics;

    public String getHomeLeagueRanking() {
        return homeLeagueRanking;
    }

    public String getVisitLeagueRanking() {
        return visitLeagueRanking;
    }

    public String getIssue() {
        return issue;
    }

    /**
     * Returns null when no lottery types were provided, since this getter has no lazy creation,
     * unlike getLotterys in MatchBballListBean.
     */
    public List<MatchLotteryListBean> getLotteryTypeList() {
        return lotteryTypeList;
    }

    public MatchResultBean getStatistics() {
        return statistics;
    }

    public int getAwayAllRate() {
        return awayAllRate;
    }

    public int getAwayAllScore() {
        return awayAllScore;
    }

    public int getAwayFirstHalf() {
        return awayFirstHalf;
    }

    public long getAwayId() {
        return awayId;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getHomeAllRate() {
        return homeAllRate;
    }

    public int getHomeAllScore() {
        return homeAllScore;
    }

    public int getHomeFirstHalf() {
        return homeFirstHalf;
    }

    public long getHomeId() {
        return homeId;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getHomeName() {
        return homeName;
    }

    public long getId() {
        return id;
    }

    public int getInformationNum() {
        return informationNum;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public long getLeisuId() {
        return leisuId;
    }

    public String getLiveAnimationUrl() {
        return liveAnimationUrl;
    }

    public List<LiveFramesBean> getLiveFrames() {
        return liveFrames;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getName() {
        return name;
    }

    public int getPraiseTeam() {
        return praiseTeam;
    }

    public String getRound() {
        return round;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTeeTime() {
        return teeTime;
    }

    public String getTimeAdd() {
        return timeAdd;
    }

    public String getTypeLogo() {
        return typeLogo;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public boolean isBanned() {
        return banned;
    }

    public void setAwayAllRate(int awayAllRate) {
        this.awayAllRate = awayAllRate;
    }

    public void setAwayAllScore(int awayAllScore) {
        this.awayAllScore = awayAllScore;
    }

    public void setAwayFirstHalf(int awayFirstHalf) {
        this.awayFirstHalf = awayFirstHalf;
    }

    public void setAwayId(long awayId) {
        this.awayId = awayId;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHomeAllRate(int homeAllRate) {
        this.homeAllRate = homeAllRate;
    }

    public void setHomeAllScore(int homeAllScore) {
        this.homeAllScore = homeAllScore;
    }

    public void setHomeFirstHalf(int homeFirstHalf) {
        this.homeFirstHalf = homeFirstHalf;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInformationNum(int informationNum) {
        this.informationNum = informationNum;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public void setLeisuId(long leisuId) {
        this.leisuId = leisuId;
    }

    public void setLiveAnimationUrl(String liveAnimationUrl) {
        this.liveAnimationUrl = liveAnimationUrl;
    }

    public void setLiveFrames(List<LiveFramesBean> liveFrames) {
        this.liveFrames = liveFrames;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPraiseTeam(int praiseTeam) {
        this.praiseTeam = praiseTeam;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeeTime(String teeTime) {
        this.teeTime = teeTime;
    }

    public void setTimeAdd(String timeAdd) {
        this.timeAdd = timeAdd;
    }

    public void setTypeLogo(String typeLogo) {
        this.typeLogo = typeLogo;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }


}
