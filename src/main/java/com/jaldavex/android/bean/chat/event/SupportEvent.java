/*
 * Wraps one SupportBean with its match id, set only through the constructor or the setter.
 */
package com.jaldavex.android.bean.chat.event;

import com.jaldavex.android.bean.chat.SupportBean;

/**
 * 助威
 */
public class SupportEvent extends ChatEvent {
    private SupportBean supportBean;

    /**
     * Only matchId is passed to ChatEvent, so the group list stays empty until it is read.
     */
    public SupportEvent(long matchId, SupportBean supportBean) {
        super(matchId);
        this.supportBean = supportBean;
    }

    public SupportBean getSupportBean() {
        return supportBean;
    }

    public void setSupportBean(SupportBean supportBean) {
        this.supportBean = supportBean;
    }
}
