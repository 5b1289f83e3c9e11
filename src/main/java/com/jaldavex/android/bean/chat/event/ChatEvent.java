/*
 * Base event for chat and match updates, carrying either a list of group ids or a match id, which
 * defaults to 0 when not given.
 */
package com.jaldavex.android.bean.chat.event;

import java.util.ArrayList;
import java.util.List;

public class ChatEvent {

    private List<String> groupId;
    private long matchId;

    public ChatEvent() {
    }

    public ChatEvent(long matchId) {
        this.matchId = matchId;
    }

    public ChatEvent(List<String> groupId) {
        this.groupId = groupId;
    }

    /**
     * Goes through getGroupId so the list exists before the id is added. The resulting list holds
     * exactly that one id.
     */
    public ChatEvent(String groupId) {
        getGroupId().add(groupId);
    }

    public List<String> getGroupId() {
        // Lazily creates an empty ArrayList, so this getter never returns null, even after
        // setGroupId(null).
        if (groupId == null) {
            groupId = new ArrayList<>();
        }
        return groupId;
    }

    public long getMatchId() {
        return matchId;
    }

    public void setGroupId(List<String> groupId) {
        this.groupId = groupId;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }
}
