/*
 * Holds one news row: id, title, cover image, comment count and a top flag, each with a getter and
 * setter.
 */
package com.jaldavex.android.bean.home;

/**
 * 资讯列表项 (used by the older home adapters).
 */
public class NewsBean {

    /**
     * Plain int count; a missing value reads 0.
     */
    private int commentCount;//评论数
    private int id;//资讯id
    private String imageUrl;//封面图
    private String title;//标题
    /**
     * An int flag, not a boolean: a missing value reads 0, the same as not pinned, so test it
     * against 1.
     */
    private int top;//是否置顶 1:是

    public int getCommentCount() {
        return commentCount;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getTop() {
        return top;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
