/*
 * Carries the four strings needed to share a page, each with a getter and setter, so an instance
 * can be filled on the client as well as read from a reply.
 */
package com.jaldavex.android.bean.home;

/**
 * 分享内容: title, sub title, icon url and link of a shared page; any of them may be null.
 */
public class ShareBean {

    private String icon;//分享图标
    private String subTitle;//副标题
    private String title;//标题
    private String url;//分享链接

    public String getIcon() {
        return icon;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
