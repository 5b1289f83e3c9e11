/*
 * Holds one history record for an odds entry, tied to a match by matchId and to an odds entry by
 * oddsId. Each record also carries a company id and name, change time and interval strings, type
 * and sub-type ints, ordering and audit fields, and the odds values as a list of strings. Its
 * getters and setters have no checks, copies or defaults, so getOdds returns null when the list
 * was never set.
 */
package com.jaldavex.android.bean.match;

import java.util.List;

public class MatchOddsHistoryBean {

    /**
     * changeInterval and changeTime are kept as strings; no parsing or time arithmetic happens
     * here.
     */
    private String changeInterval;
    private String changeTime;
    /**
     * A string, like companyId in MatchOddsBean's CompanyBean, so the two can be matched with
     * equals without conversion.
     */
    private String companyId;
    private String companyName;
    private int createBy;
    private String createDate;
    private long id;
    private int isDel;
    /**
     * isInit and isDel are ints rather than booleans and are stored exactly as given.
     */
    private int isInit;
    private long matchId;
    private long oddsId;
    private String remark;
    /**
     * sort is only stored; ordering a list of records by it is left to the reader.
     */
    private int sort;
    /**
     * subType and type are ints, while MatchOddsBean keeps its type tables as string-keyed maps,
     * so looking one up there needs a conversion such as String.valueOf.
     */
    private int subType;
    private int type;
    private int updateBy;
    private String updateDate;
    /**
     * Stored and returned as the same list reference, so changes the caller makes to it show in
     * this record.
     */
    private List<String> odds;

    public String getChangeInterval() {
        return changeInterval;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsInit() {
        return isInit;
    }

    public long getMatchId() {
        return matchId;
    }

    public List<String> getOdds() {
        return odds;
    }

    public long getOddsId() {
        return oddsId;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public int getSubType() {
        return subType;
    }

    public int getType() {
        return type;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setChangeInterval(String changeInterval) {
        this.changeInterval = changeInterval;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsInit(int isInit) {
        this.isInit = isInit;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public void setOdds(List<String> odds) {
        this.odds = odds;
    }

    public void setOddsId(long oddsId) {
        this.oddsId = oddsId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
