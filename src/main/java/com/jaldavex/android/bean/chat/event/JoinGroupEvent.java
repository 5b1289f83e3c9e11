/*
 * Reports the outcome of joining one or more groups as a numeric code plus the affected group ids.
 */
package com.jaldavex.android.bean.chat.event;

import java.util.List;

public class JoinGroupEvent extends ChatEvent {
    /**
     * Only 200 counts as success in isSuccess; 10024 and -1000 are other named codes. A
     * no-argument instance has code 0, which is not success.
     */
    public static final int JOIN_SUCCESS = 200;
    public static final int JOIN_CLOSE = 10024;
    public static final int JOIN_ING = -1000;

    private int code;

    public JoinGroupEvent() {
    }

    public JoinGroupEvent(int code, List<String> groupId) {
        this.code = code;
        // Copies the ids into the lazily created list rather than keeping the caller's list, so
        // later changes to the argument do not affect this event. A null list throws.
        getGroupId().addAll(groupId);
    }

    public JoinGroupEvent(int code, String groupId) {
        this.code = code;
        getGroupId().add(groupId);
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == JOIN_SUCCESS;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
