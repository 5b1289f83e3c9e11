/*
 * Base class whose only state is the match id, inherited by chat payloads such as SupportBean so
 * that each names its match.
 */
package com.jaldavex.android.bean.chat;

/**
 * Base of the match data pushed into a chat room; matchId names the match and is 0 when absent.
 */
public class MatchRootBean {

    private long matchId;

    public long getMatchId() {
        return matchId;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }
}
