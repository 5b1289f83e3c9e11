/*
 * Holds one content item with author, title, subtitle, body text, two URL strings, counters and a
 * comment list, set and read through plain getters and setters with no checks or defaults. Unlike
 * several beans in this package it does not implement Serializable, so it cannot go through Java
 * serialization as it stands.
 */
package com.jaldavex.android.bean.match;

import java.util.List;

public class MatchInformationBean {

    private String author;
    /**
     * commentCount is stored separately from cmsCommentVoList, and nothing here keeps it equal to
     * the list size.
     */
    private int commentCount;
    private String content;
    private String h5Url;
    private int id;
    private String imageUrl;
    private String infoCategory;
    private String resourceName;
    private String subTitle;
    private String title;
    /**
     * top is a plain int that defaults to 0 when never set, with no range check.
     */
    private int top;
    /**
     * The element type is a wildcard, so items read from this list are only known as Object and
     * need a cast by the reader; the same list reference is stored and returned.
     */
    private List<?> cmsCommentVoList;

    public String getAuthor() {
        return author;
    }

    public List<?> getCmsCommentVoList() {
        return cmsCommentVoList;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInfoCategory() {
        return infoCategory;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTop() {
        return top;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCmsCommentVoList(List<?> cmsCommentVoList) {
        this.cmsCommentVoList = cmsCommentVoList;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInfoCategory(String infoCategory) {
        this.infoCategory = infoCategory;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
