/*
 * Pairs a received MsgBean with the single group id it arrived on.
 */
package com.jaldavex.android.bean.chat.event;

import com.jaldavex.android.bean.chat.MsgBean;

public class MessageEvent extends ChatEvent {
    private MsgBean msg;
    public MessageEvent() {

    }

    /**
     * The group id goes through ChatEvent, which puts it into a new one-element list.
     */
    public MessageEvent(String groupId, MsgBean msg) {
        super(groupId);
        this.msg = msg;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }
}
