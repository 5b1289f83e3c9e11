/*
 * Event naming the groups to exit. The no-argument form leaves the group list empty until it is
 * first read.
 */
package com.jaldavex.android.bean.chat.event;

import java.util.List;

public class ExitGroupEvent extends ChatEvent {
    public ExitGroupEvent() {
    }
    public ExitGroupEvent(List<String> groupId) {
        super(groupId);
    }
}
