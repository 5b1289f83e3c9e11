/*
 * Pairs a ForbidBean with the single group id it applies to.
 */
package com.jaldavex.android.bean.chat.event;

import com.jaldavex.android.bean.chat.ForbidBean;

public class ForbidEvent extends ChatEvent {
    private ForbidBean forbid;
    public ForbidEvent() {

    }

    public ForbidEvent(String groupId, ForbidBean forbid) {
        super(groupId);
        this.forbid = forbid;
    }

    /**
     * Despite the name getMsg, it returns the ForbidBean given to the constructor or setter, which
     * may be null.
     */
    public ForbidBean getMsg() {
        return forbid;
    }

    public void setMsg(ForbidBean forbid) {
        this.forbid = forbid;
    }
}
