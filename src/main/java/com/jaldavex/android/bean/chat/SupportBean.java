/*
 * Payload of a cheer message: the inherited match id plus the id of the cheered team, with a
 * nested subclass that binds this class as the Cmd payload type.
 */
package com.jaldavex.android.bean.chat;

/**
 * 助威
 */
public class SupportBean extends MatchRootBean {

    /**
     * teamId : 456
     */

    private long teamId;//助威的球队id

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    /**
     * Wrapper type naming SupportBean as the Cmd payload.
     */
    public static class Cmd_SupportBean extends Cmd<SupportBean> {
    }
}
