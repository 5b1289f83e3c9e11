/*
 * Pairs an int height with a tagCode string. The constructor sets both, and either can be replaced
 * later through its setter.
 */
package com.jaldavex.android.bean.eventbus;

public class ChatHeighChangetEvent {
    private int height;
    private String tagCode;

    public int getHeight() {
        return height;
    }

    public String getTagCode() {
        return tagCode;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public ChatHeighChangetEvent(int height, String tagCode) {
        this.height = height;
        this.tagCode = tagCode;
    }
}
