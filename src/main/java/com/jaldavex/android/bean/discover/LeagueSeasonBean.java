/*
 * Holds one season record's ids, round and date fields as plain state with no logic. It implements
 * Serializable, and every field is an int or a String, so the whole object can go through Java
 * serialization as is.
 */
package com.jaldavex.android.bean.discover;

import java.io.Serializable;

public class LeagueSeasonBean implements Serializable {

    private int competionId;
    private int createBy;
    private String createDate;
    private int id;
    /**
     * An int rather than a boolean; any value is accepted, and it reads 0 until set.
     */
    private int isDel;
    private int leisuId;
    /**
     * Kept as a String here, while LeagueTitleListBean and MatchFixtureListBean hold a round as an
     * int, so moving a value between them needs a parse, and Integer.parseInt throws on
     * non-numeric text.
     */
    private String roundNum;
    private String season;
    private int seasonsId;
    /**
     * Held as text with no parsing or format check, like createDate.
     */
    private String updateDate;

    public int getCompetionId() {
        return competionId;
    }

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getLeisuId() {
        return leisuId;
    }

    public String getRoundNum() {
        return roundNum;
    }

    public String getSeason() {
        return season;
    }

    public int getSeasonsId() {
        return seasonsId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setCompetionId(int competionId) {
        this.competionId = competionId;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setLeisuId(int leisuId) {
        this.leisuId = leisuId;
    }

    public void setRoundNum(String roundNum) {
        this.roundNum = roundNum;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSeasonsId(int seasonsId) {
        this.seasonsId = seasonsId;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
