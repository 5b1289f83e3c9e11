package com.jaldavex.android.bean.eventbus;

/**
 * 留言分享操作
 */
public class ShareEvent {
    /**
     * The only payload, set once by the constructor and publicly writable.
     */
    public String contentId;

    public ShareEvent(String contentId) {
        this.contentId = contentId;
    }
}
