/*
 * Holds one news list item and tells a multi-item adapter from the BaseRecyclerViewAdapterHelper
 * library which layout to use. The adapter asks getItemType, which derives SINGLE or MULTI from
 * how many icon URLs the item carries. Every other member only stores or returns a field set by
 * the caller.
 */
package com.jaldavex.android.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class HomeNewsBean implements MultiItemEntity, Serializable {

    /**
     * SINGLE and MULTI are the only two values getItemType can return.
     */
    public static final int SINGLE = 0;
    public static final int MULTI = 1;
    private String author;


    private int commentNum;

    private String createTime;
    private String h5Url;

    /**
     * The icons list is held by reference, so changing its contents after setIcons changes what
     * getItemType reports.
     */
    private List<String> icons;
    private long id;
    private String subTitle;
    /**
     * type is a separate stored value and plays no part in getItemType.
     */
    private int type;

    private String title;

    private String tagName;
    private String tagColor;

    public static int getMULTI() {
        return MULTI;
    }

    public static int getSINGLE() {
        return SINGLE;
    }

    public String getAuthor() {
        return author;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public List<String> getIcons() {
        return icons;
    }

    public long getId() {
        return id;
    }

    @Override
    public int getItemType() {
        // A null list counts as empty, and zero or one icon gives SINGLE while two or more give
        // MULTI: ["a"] is SINGLE and ["a", "b"] is MULTI.
        return icons == null || icons.isEmpty() || icons.size() == 1 ? SINGLE : MULTI;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setIcons(List<String> icons) {
        this.icons = icons;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
