/*
 * Holds one banner entry as a plain serializable value object: thirteen private fields, each with
 * a getter and setter that read or write it directly. There is no validation, no default and no
 * derived value, and nothing here orders or filters banners; fields such as sort, isTop and state
 * are only carried for whatever code reads them.
 */
package com.jaldavex.android.bean.home;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so Java serialization of an instance needs nothing
 * beyond this marker interface.
 */
public class HomeHotBannerBean implements Serializable{

    private int bannerType;
    private String coverUrl;
    /**
     * createDate and updateDate are kept as the raw strings that were set; nothing here parses or
     * checks their format.
     */
    private String createDate;
    private long id;
    /**
     * isDel and isTop are int flags rather than booleans, and like the other numeric fields they
     * read as 0 when never set.
     */
    private int isDel;
    private int isTop;
    /**
     * link is stored as given and may be null; linkType is a separate int, so both must be read
     * together to interpret a link.
     */
    private String link;
    private int linkType;
    private int sort;
    private int specFlag;
    private int state;
    private String title;
    private String updateDate;

    public int getBannerType() {
        return bannerType;
    }

    public String getCoverUrl() {
        return coverUrl;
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

    public int getIsTop() {
        return isTop;
    }

    public String getLink() {
        return link;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getSort() {
        return sort;
    }

    public int getSpecFlag() {
        return specFlag;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpecFlag(int specFlag) {
        this.specFlag = specFlag;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
