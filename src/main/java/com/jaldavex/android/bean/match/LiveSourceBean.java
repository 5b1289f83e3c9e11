/*
 * Pairs a stream URL with its LiveTypeEnum kind. getUrl returns "" instead of null, so callers
 * never see a null URL.
 */
package com.jaldavex.android.bean.match;

public class LiveSourceBean {

    /**
     * 直播源类型
     */
    private LiveTypeEnum type;

    private String url;

    public LiveTypeEnum getType() {
        return type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setType(LiveTypeEnum type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
