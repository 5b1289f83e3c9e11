/*
 * Fields of a push message: a type, a detail id, an inner link with an int inner link type, and a
 * separate link type. Each field is a plain private value with a getter and setter. linkType is a
 * String while innerLinkType is an int, so the two cannot be used in place of each other.
 */
package com.jaldavex.android.bean;

public class PushBean {

    private String detailId;
    private String innerLink;
    private int innerLinkType;
    private String linkType;
    private String type;

    public String getDetailId() {
        return detailId;
    }

    public String getInnerLink() {
        return innerLink;
    }

    public int getInnerLinkType() {
        return innerLinkType;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getType() {
        return type;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setInnerLink(String innerLink) {
        this.innerLink = innerLink;
    }

    public void setInnerLinkType(int innerLinkType) {
        this.innerLinkType = innerLinkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
