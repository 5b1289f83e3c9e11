/*
 * Holds one search hit for an event: its id, logo and names, plus two client-set values. The id is
 * a String here, unlike the long ids of the other beans.
 */
package com.jaldavex.android.bean.library;

/**
 * 按名称搜索赛事的结果
 * <p>
 * focus and currentSearchName are not sent by the server; the search screen sets them.
 */
public class EventByNameBean {

    private String currentSearchName;//本次搜索的关键字(客户端设置)
    private boolean focus;//是否已关注(客户端设置)
    private String id;//赛事id
    private String logo;//赛事logo
    private String realName;//赛事全称
    private String shortName;//赛事简称

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getRealName() {
        return realName;
    }

    public String getShortName() {
        return shortName;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setCurrentSearchName(String currentSearchName) {
        this.currentSearchName = currentSearchName;
    }

    /**
     * Changing this only updates the local copy; nothing in this class tells the server.
     */
    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
