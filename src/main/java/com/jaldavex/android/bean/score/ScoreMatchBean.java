/*
 * Holds one match row of the score list as plain fields with getters and setters and no logic of
 * its own. The server data fills every field except matchState, which the score screen writes
 * afterwards. The scores are boxed and may be null, while the card and corner counts are
 * primitives that read 0 when a value is absent. Nothing here checks or copies a value, so each
 * reader decides how to treat a missing one.
 */
package com.jaldavex.android.bean.score;

/**
 * One match of the score list. The scores are boxed Longs, the type pushed by the chat room
 * (bean.chat.ScoreBean), so a score the server leaves out stays null. matchState is not sent by
 * the server; the score screen sets it from the group the match is shown in.
 */
public class ScoreMatchBean {

    /**
     * Both ranks are kept as text exactly as received, and nothing here parses them as numbers.
     */
    private String awayRank;//客队排名
    /**
     * The half-time scores may be null. Unboxing one straight into a long throws
     * NullPointerException, so check for null before doing arithmetic or formatting.
     */
    private Long halfHomeScore;//主队半场比分
    private Long halfVisitScore;//客队半场比分
    private int homeCorner;//主队角球
    private String homeName;//主队名称
    private String homeRank;//主队排名
    private int homeRed;//主队红牌
    /**
     * Null means no score has been sent yet, which keeps a missing score apart from a 0. Compare
     * two scores with equals, not ==, because boxed Longs outside -128..127 are in general
     * distinct objects.
     */
    private Long homeScore;//主队比分
    private int homeYellow;//主队黄牌
    /**
     * A primitive long, so a missing id reads 0 rather than null.
     */
    private long id;//比赛id
    private int informationNum;//情报数
    /**
     * Stored as an int flag and never checked, so a value other than 1 or 0 is kept unchanged.
     */
    private int isFocus;//是否关注 1:是 0:否
    private String issue;//轮次
    private int liveAnimation;//是否有动画 1:是
    private int liveType;//是否有视频 1:是
    /**
     * The default 0 reads as 进行中. A row the score screen has not yet placed in a group therefore
     * looks like a match in progress.
     */
    private int matchState;//0 进行中, 1 未开赛, 2 已结束 (set on the client)
    /**
     * Both times stay raw text. DateUtil parses "yyyy-MM-dd HH:mm:ss" text and gives null for text
     * that does not fit.
     */
    private String startTime;//比赛时间
    /**
     * This is the server's own status code, kept apart from matchState. Nothing in this class
     * keeps the two in step.
     */
    private int status;//比赛状态
    private String teeTime;//开赛时间
    private String typeName;//联赛名称
    private int visitCorner;//客队角球
    private String visitName;//客队名称
    private int visitRed;//客队红牌
    private Long visitScore;//客队比分
    private int visitYellow;//客队黄牌

    public String getAwayRank() {
        return awayRank;
    }

    public Long getHalfHomeScore() {
        return halfHomeScore;
    }

    public Long getHalfVisitScore() {
        return halfVisitScore;
    }

    public int getHomeCorner() {
        return homeCorner;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getHomeRank() {
        return homeRank;
    }

    public int getHomeRed() {
        return homeRed;
    }

    public Long getHomeScore() {
        return homeScore;
    }

    public int getHomeYellow() {
        return homeYellow;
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

    public String getIssue() {
        return issue;
    }

    public int getLiveAnimation() {
        return liveAnimation;
    }

    public int getLiveType() {
        return liveType;
    }

    public int getMatchState() {
        return matchState;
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

    public String getTypeName() {
        return typeName;
    }

    public int getVisitCorner() {
        return visitCorner;
    }

    public String getVisitName() {
        return visitName;
    }

    public int getVisitRed() {
        return visitRed;
    }

    public Long getVisitScore() {
        return visitScore;
    }

    public int getVisitYellow() {
        return visitYellow;
    }

    public void setAwayRank(String awayRank) {
        this.awayRank = awayRank;
    }

    public void setHalfHomeScore(Long halfHomeScore) {
        this.halfHomeScore = halfHomeScore;
    }

    public void setHalfVisitScore(Long halfVisitScore) {
        this.halfVisitScore = halfVisitScore;
    }

    public void setHomeCorner(int homeCorner) {
        this.homeCorner = homeCorner;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setHomeRank(String homeRank) {
        this.homeRank = homeRank;
    }

    public void setHomeRed(int homeRed) {
        this.homeRed = homeRed;
    }

    public void setHomeScore(Long homeScore) {
        this.homeScore = homeScore;
    }

    public void setHomeYellow(int homeYellow) {
        this.homeYellow = homeYellow;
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

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setLiveAnimation(int liveAnimation) {
        this.liveAnimation = liveAnimation;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    /**
     * Written by the score screen from the group the row is shown in, after the server fields are
     * filled.
     */
    public void setMatchState(int matchState) {
        this.matchState = matchState;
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

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVisitCorner(int visitCorner) {
        this.visitCorner = visitCorner;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public void setVisitRed(int visitRed) {
        this.visitRed = visitRed;
    }

    public void setVisitScore(Long visitScore) {
        this.visitScore = visitScore;
    }

    public void setVisitYellow(int visitYellow) {
        this.visitYellow = visitYellow;
    }
}
