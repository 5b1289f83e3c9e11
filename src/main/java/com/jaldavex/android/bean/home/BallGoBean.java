/*
 * Holds one linkable item: a content id, an int link type, an image URL, a second-level tab id and
 * a title, each with a plain getter and setter. Unlike the other beans in this package's files, it
 * does not implement Serializable.
 */
package com.jaldavex.android.bean.home;

public class BallGoBean {
    /**
     * Held as a long, like tabId, so ids beyond the int range are kept intact.
     */
    private long contentId;
    private int contentType;// 链接类型
    private String imageUrl;
    private long tabId;// 二级分类ID
    private String title;

    public long getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getTabId() {
        return tabId;
    }

    public String getTitle() {
        return title;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTabId(long tabId) {
        this.tabId = tabId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
