/*
 * Carries one record of match and quiz data: ids, home and visit names, logos, scores and
 * rankings, times and dates as strings, several int codes, and three Object fields. Every member
 * is a getter or setter that moves one field with no check or conversion, so values keep the form
 * in which they were set. Primitive fields start at 0 and references at null, so a missing number
 * reads the same as a real 0. The class does not implement Serializable, unlike MatchOddsItemBean
 * and SeekBallHistoryItemBean.
 */
package com.jaldavex.android.bean.match;

public class QuizResultBean{

    /**
     * createBy and updateBy are int, while id, homeId, visitId and showTypeId are long. A value
     * above 2147483647 therefore fits only the long fields.
     */
    private int createBy;
    /**
     * createDate, updateDate, startTime, endTime and lotteryTime are strings with no parsing, so
     * their format is whatever the setter received. Any comparison of them here would be by text,
     * not by time.
     */
    private String createDate;
    private String endTime;
    /**
     * homeAllScore and visitAllScore default to 0, so an unset score cannot be told apart from a
     * score of 0.
     */
    private int homeAllScore;
    private long homeId;
    private int homeLeagueRanking;
    private String homeLogo;
    private String homeName;
    private int ibonus;
    private long id;
    /**
     * isHot and isSinglable are ints, not booleans. The class puts no limit on their values, so
     * code that reads them must decide which values count as set.
     */
    private int isHot;
    private int isSinglable;
    /**
     * issue and round are strings rather than numbers, so a value such as "07" keeps the leading
     * zero that an int would drop.
     */
    private String issue;
    private int lotteryNum;
    private int lotteryStatus;
    private String lotteryTime;
    /**
     * lotteryTypeList, oddsMap and statistics are typed Object, so a reader must check and cast
     * them to the type it expects. A wrong cast throws ClassCastException at the point of use.
     */
    private Object lotteryTypeList;
    private String name;
    private Object oddsMap;
    private int recommendSection;
    private int recommendSeq;
    private String remark;
    private String round;
    private long showTypeId;
    /**
     * sort, recommendSection and recommendSeq are plain ints with no ordering logic in this class.
     * Any sorting by them is left to callers.
     */
    private int sort;
    private String stageName;
    private String startTime;
    private Object statistics;
    /**
     * status and statusName are set by separate setters, and neither updates the other, so they
     * can disagree when only one is set.
     */
    private int status;
    private String statusName;
    private String submitType;
    /**
     * type, typeName and typeLogo are likewise independent. Changing type leaves the name and logo
     * unchanged.
     */
    private int type;
    private String typeLogo;
    private String typeName;
    private int updateBy;
    private String updateDate;
    /**
     * videosNum and watchNum are int counts with no check against negative values.
     */
    private int videosNum;
    private int visitAllScore;
    private long visitId;
    private int visitLeagueRanking;
    private String visitLogo;
    private String visitName;
    private int watchNum;

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getHomeAllScore() {
        return homeAllScore;
    }

    public long getHomeId() {
        return homeId;
    }

    public int getHomeLeagueRanking() {
        return homeLeagueRanking;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getHomeName() {
        return homeName;
    }

    public int getIbonus() {
        return ibonus;
    }

    public long getId() {
        return id;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsSinglable() {
        return isSinglable;
    }

    public String getIssue() {
        return issue;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }

    public int getLotteryStatus() {
        return lotteryStatus;
    }

    public String getLotteryTime() {
        return lotteryTime;
    }

    public Object getLotteryTypeList() {
        return lotteryTypeList;
    }

    public String getName() {
        return name;
    }

    public Object getOddsMap() {
        return oddsMap;
    }

    public int getRecommendSection() {
        return recommendSection;
    }

    public int getRecommendSeq() {
        return recommendSeq;
    }

    public String getRemark() {
        return remark;
    }

    public String getRound() {
        return round;
    }

    public long getShowTypeId() {
        return showTypeId;
    }

    public int getSort() {
        return sort;
    }

    public String getStageName() {
        return stageName;
    }

    public String getStartTime() {
        return startTime;
    }

    public Object getStatistics() {
        return statistics;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSubmitType() {
        return submitType;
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

    public int getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getVideosNum() {
        return videosNum;
    }

    public int getVisitAllScore() {
        return visitAllScore;
    }

    public long getVisitId() {
        return visitId;
    }

    public int getVisitLeagueRanking() {
        return visitLeagueRanking;
    }

    public String getVisitLogo() {
        return visitLogo;
    }

    public String getVisitName() {
        return visitName;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHomeAllScore(int homeAllScore) {
        this.homeAllScore = homeAllScore;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public void setHomeLeagueRanking(int homeLeagueRanking) {
        this.homeLeagueRanking = homeLeagueRanking;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setIbonus(int ibonus) {
        this.ibonus = ibonus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsSinglable(int isSinglable) {
        this.isSinglable = isSinglable;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setLotteryNum(int lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public void setLotteryStatus(int lotteryStatus) {
        this.lotteryStatus = lotteryStatus;
    }

    public void setLotteryTime(String lotteryTime) {
        this.lotteryTime = lotteryTime;
    }

    public void setLotteryTypeList(Object lotteryTypeList) {
        this.lotteryTypeList = lotteryTypeList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOddsMap(Object oddsMap) {
        this.oddsMap = oddsMap;
    }

    public void setRecommendSection(int recommendSection) {
        this.recommendSection = recommendSection;
    }

    public void setRecommendSeq(int recommendSeq) {
        this.recommendSeq = recommendSeq;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setShowTypeId(long showTypeId) {
        this.showTypeId = showTypeId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatistics(Object statistics) {
        this.statistics = statistics;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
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

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setVideosNum(int videosNum) {
        this.videosNum = videosNum;
    }

    public void setVisitAllScore(int visitAllScore) {
        this.visitAllScore = visitAllScore;
    }

    public void setVisitId(long visitId) {
        this.visitId = visitId;
    }

    public void setVisitLeagueRanking(int visitLeagueRanking) {
        this.visitLeagueRanking = visitLeagueRanking;
    }

    public void setVisitLogo(String visitLogo) {
        this.visitLogo = visitLogo;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }
}
