package com.alibaba.sdk.android.push.notification;

/**
 * Stand-in for the Aliyun push SDK's CPushMessage (a pushed message), with no real service
 * behind it: the stand-in AliyunMessageIntentService makes one from a message intent's title and
 * summary.
 */
public class CPushMessage {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
