/*
 * Wraps a single PopBean. No group id or match id is set, so matchId stays 0.
 */
package com.jaldavex.android.bean.chat.event;

import com.jaldavex.android.bean.chat.PopBean;

/**
 * 动画
 */
public class PopEvent extends ChatEvent {

    private PopBean popBean;

    public PopEvent() {

    }

    public PopEvent(PopBean popBean) {
        this.popBean = popBean;
    }

    public PopBean getPopBean() {
        return popBean;
    }

    public void setPopBean(PopBean popBean) {
        this.popBean = popBean;
    }
}
