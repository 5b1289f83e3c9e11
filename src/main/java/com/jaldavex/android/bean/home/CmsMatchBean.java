/*
 * Holds one match entry of the home data: team names, logos, scores, rankings, timing strings,
 * counters and the list of betting options, each reached through a plain getter and setter with no
 * checks or conversion. Because it extends CmsMatchBetBean, every instance also carries the
 * position, coin and rate fields, with coin starting at 100 and rate at 1.00, so a match can hold
 * a pending bet's amount and rate alongside the match data. Values go in and come out unchanged,
 * and no field is derived from another.
 */
package com.jaldavex.android.bean.home;

import com.jaldavex.android.bean.match.MatchLotteryListBean;

import java.util.List;

/**
 * Extending the bet state class rather than holding it as a field means code that takes a
 * CmsMatchBetBean can be passed a match directly.
 */
public class CmsMatchBean extends CmsMatchBetBean {

    /**
     * Numeric fields read 0 until set, so a 0 here cannot be told apart from a value never
     * supplied.
     */
    private int id;
    private int type;
    private int leisuId;
    private int watchNum;//观赛人数
    private int lotteryNum;
    private int sort;
    private int isDel;
    private int status;
    private int lotteryStatus;//竞猜状态
    /**
     * Text fields read null until set, so any of their getters can return null.
     */
    private String typeName;
    private String typeLogo;
    private String name;
    private String round;
    private String homeName;
    private String visitName;
    private String homeLogo;
    private String visitLogo;
    /**
     * Scores, rankings and history are kept as strings, so callers that need numbers must parse
     * them and handle null or non-numeric text themselves.
     */
    private String homeAllScore;
    private String visitAllScore;
    private String homeLeagueRanking;
    private String visitLeagueRanking;
    private String homeHistory;
    private String visitHistory;
    /**
     * showTypeId and isHot hold text, unlike the int fields above, so comparisons against them
     * need string equality rather than ==.
     */
    private String showTypeId;//推荐赛程是否显示
    private String isHot;
    /**
     * The three time fields are raw strings with no parsing or ordering check, so nothing here
     * ensures that lotteryTime comes before endTime or startTime.
     */
    private String startTime;//开赛时间
    private String endTime;//竞猜终止时间
    private String lotteryTime;//最早竞猜时间
    private int recommendSection;//精选赛事区分
    private int recommendSeq;//精选赛事展示顺序

    /**
     * Audit values are stored exactly as given, and the dates are strings, not date objects.
     */
    private String createBy;
    private String createDate;
    private String updateBy;
    private String updateDate;
    private String remark;

    //竞猜项列表
    private List<MatchLotteryListBean> lotteryTypeList;

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHomeAllScore() {
        return homeAllScore;
    }

    public void setHomeAllScore(String homeAllScore) {
        this.homeAllScore = homeAllScore;
    }

    public String getHomeHistory() {
        return homeHistory;
    }

    public void setHomeHistory(String homeHistory) {
        this.homeHistory = homeHistory;
    }

    public String getHomeLeagueRanking() {
        return homeLeagueRanking;
    }

    public void setHomeLeagueRanking(String homeLeagueRanking) {
        this.homeLeagueRanking = homeLeagueRanking;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored int as is; isDel is not turned into a boolean, so each caller decides
     * what a nonzero value means.
     */
    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public int getLeisuId() {
        return leisuId;
    }

    public void setLeisuId(int leisuId) {
        this.leisuId = leisuId;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }

    public void setLotteryNum(int lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public int getLotteryStatus() {
        return lotteryStatus;
    }

    public void setLotteryStatus(int lotteryStatus) {
        this.lotteryStatus = lotteryStatus;
    }

    public String getLotteryTime() {
        return lotteryTime;
    }

    public void setLotteryTime(String lotteryTime) {
        this.lotteryTime = lotteryTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean; it
     * is null until setLotteryTypeList is called.
     */
    public List<MatchLotteryListBean> getLotteryTypeList() {
        return lotteryTypeList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change what
     * getLotteryTypeList returns.
     */
    public void setLotteryTypeList(List<MatchLotteryListBean> lotteryTypeList) {
        this.lotteryTypeList = lotteryTypeList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Any int is accepted for section and sequence, including negatives, since no range check is
     * made.
     */
    public int getRecommendSection() {
        return recommendSection;
    }

    public void setRecommendSection(int recommendSection) {
        this.recommendSection = recommendSection;
    }

    public int getRecommendSeq() {
        return recommendSeq;
    }

    public void setRecommendSeq(int recommendSeq) {
        this.recommendSeq = recommendSeq;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getShowTypeId() {
        return showTypeId;
    }

    public void setShowTypeId(String showTypeId) {
        this.showTypeId = showTypeId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * status and lotteryStatus are separate ints, and no link between them is enforced here.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeLogo() {
        return typeLogo;
    }

    public void setTypeLogo(String typeLogo) {
        this.typeLogo = typeLogo;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getVisitAllScore() {
        return visitAllScore;
    }

    public void setVisitAllScore(String visitAllScore) {
        this.visitAllScore = visitAllScore;
    }

    public String getVisitHistory() {
        return visitHistory;
    }

    public void setVisitHistory(String visitHistory) {
        this.visitHistory = visitHistory;
    }

    public String getVisitLeagueRanking() {
        return visitLeagueRanking;
    }

    public void setVisitLeagueRanking(String visitLeagueRanking) {
        this.visitLeagueRanking = visitLeagueRanking;
    }

    public String getVisitLogo() {
        return visitLogo;
    }

    public void setVisitLogo(String visitLogo) {
        this.visitLogo = visitLogo;
    }

    public String getVisitName() {
        return visitName;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    /**
     * The count is stored as given, with no lower bound, so a negative value passes through
     * unchanged.
     */
    public int getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }
}
