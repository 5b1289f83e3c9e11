/*
 * Serializable data holder for one banner entry: a title, content text, a cover image address, a
 * link with an int link type, a share title and icon, an int isTop marker and an int sort value.
 * Each field is private, with a plain getter and setter and no validation, so any value, including
 * null strings, passes through unchanged. Being Serializable lets an instance be put into an
 * Intent extra or a Bundle.
 */
package com.jaldavex.android.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private String content;
    private String coverUrl;
    private int isTop;
    private String link;
    private int linkType;
    private String shareIcon;
    private String shareTitle;
    /**
     * sort is only stored here, and nothing in this class orders banners by it.
     */
    private int sort;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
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

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
