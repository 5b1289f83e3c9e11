/*
 * Wraps one GrounderBean with the match id it belongs to; the group list stays empty.
 */
package com.jaldavex.android.bean.chat.event;

import com.jaldavex.android.bean.chat.GrounderBean;

/**
 * 全场即时指数
 */
public class GrounderEvent extends ChatEvent {
    private GrounderBean grounderBean;

    /**
     * Takes the match id first and the bean second, unlike ScoreEvent, which takes the bean first.
     */
    public GrounderEvent(long matchId, GrounderBean grounderBean) {
        super(matchId);
        this.grounderBean = grounderBean;
    }

    public GrounderBean getGrounderBean() {
        return grounderBean;
    }

    public void setGrounderBean(GrounderBean grounderBean) {
        this.grounderBean = grounderBean;
    }
}
