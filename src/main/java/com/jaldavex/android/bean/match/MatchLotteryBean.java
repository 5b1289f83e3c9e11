/*
 * Holds one lottery option row for a match: rate, concede, rate key and value, type ids, status
 * and audit fields, using plain getters and setters. The only derived value is getRateWitchFloat,
 * which passes the stored rate to MoneyFormatter.format and returns the resulting string. The
 * exact output format is decided by that utility, not by this bean.
 */
package com.jaldavex.android.bean.match;

import com.jaldavex.android.common.util.MoneyFormatter;

public class MatchLotteryBean {

    private double concede;
    /**
     * createBy and updateBy are strings here, while MatchOddsHistoryBean keeps fields of the same
     * names as ints.
     */
    private String createBy;
    private String createDate;
    private String description;
    private long id;
    /**
     * isDel and isSinglable are ints, not booleans, so callers compare them with numbers rather
     * than testing them as flags.
     */
    private int isDel;
    private int isSinglable;
    private long lotteryTypeId;
    private long matchId;
    private String name;
    private double rate;
    private String rateKey;
    private int rateValue;
    private int status;
    /**
     * type is a long stored independently of lotteryTypeId; setting one does not change the other.
     */
    private long type;
    private String updateBy;
    private String updateDate;

    public double getConcede() {
        return concede;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsSinglable() {
        return isSinglable;
    }

    public long getLotteryTypeId() {
        return lotteryTypeId;
    }

    public long getMatchId() {
        return matchId;
    }

    public String getName() {
        return name;
    }

    public double getRate() {
        return rate;
    }

    public String getRateKey() {
        return rateKey;
    }

    public int getRateValue() {
        return rateValue;
    }

    /**
     * Recomputed on every call from the current rate, so it follows the latest setRate; a bean
     * whose rate was never set formats the default 0.0.
     */
    public String getRateWitchFloat() {  //格式化后的赔率
        return MoneyFormatter.format(getRate());
    }

    public int getStatus() {
        return status;
    }

    public long getType() {
        return type;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setConcede(double concede) {
        this.concede = concede;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsSinglable(int isSinglable) {
        this.isSinglable = isSinglable;
    }

    public void setLotteryTypeId(long lotteryTypeId) {
        this.lotteryTypeId = lotteryTypeId;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRateKey(String rateKey) {
        this.rateKey = rateKey;
    }

    public void setRateValue(int rateValue) {
        this.rateValue = rateValue;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(long type) {
        this.type = type;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
