/*
 * Holds one selectable entry with home and visit sides, odds and a rate, and is Serializable. The
 * home getters fall back to name and logo when homeName or homeLogo is empty, while the visit
 * getters have no fallback. name and logo have setters but no getters, so they are read only
 * through that fallback.
 */
package com.jaldavex.android.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class WorldCupChampionBean implements Serializable {

    private long id;
    private String name;// 旧模板球队群名称
    private String logo;// 旧模板球队群LOG
    private long matchId;
    private double odds;
    private double crownRate;
    private String homeName;// 主队名称
    private String homeLogo;// 主队logo
    private String visitName;// 客队名称
    private String visitLogo;// 客队logo
    private long lotteryTypeId;// 旧模板世界杯球队群

    public double getCrownRate() {
        return crownRate;
    }

    public String getHomeLogo() {
        // TextUtils.isEmpty is true for null or "": with homeLogo "" and logo "a.png" this returns
        // "a.png"; if both are empty it returns logo as is, possibly null.
        return TextUtils.isEmpty(homeLogo) ? logo : homeLogo;
    }

    public String getHomeName() {
        // Same rule as getHomeLogo, choosing between homeName and name.
        return TextUtils.isEmpty(homeName) ? name : homeName;
    }

    public long getId() {
        return id;
    }

    public long getLotteryTypeId() {
        return lotteryTypeId;
    }

    public long getMatchId() {
        return matchId;
    }

    public double getOdds() {
        return odds;
    }

    public String getVisitLogo() {
        // No fallback here: an empty or null visitLogo is returned as is.
        return visitLogo;
    }

    public String getVisitName() {
        return visitName;
    }

    public void setCrownRate(double crownRate) {
        this.crownRate = crownRate;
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

    public void setLogo(String logo) {
        this.logo = logo;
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

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public void setVisitLogo(String visitLogo) {
        this.visitLogo = visitLogo;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }
}
