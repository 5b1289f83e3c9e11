/*
 * Extends HomeNewsBean with match details: a date, event and match ids, a match name, a round or
 * stage label, a team-against string and a bindMatch flag. The four text getters return "" in
 * place of null or empty values, so callers always get non-null text. The two id getters return
 * the raw value.
 */
package com.jaldavex.android.bean.home;

import android.text.TextUtils;

public class ForesightBean extends HomeNewsBean{

    private String dateTime;
    private String eventId;
    private String matchId;
    private String matchName;
    private String roundOrStage;
    private String teamAgainst;
    private boolean bindMatch;

    /**
     * Turns null or empty into "". A set value such as a full date string passes through
     * unchanged.
     */
    public String getDateTime() {
        return TextUtils.isEmpty(dateTime)?"":dateTime;
    }

    /**
     * getEventId and getMatchId have no fallback and can return null.
     */
    public String getEventId() {
        return eventId;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return TextUtils.isEmpty(matchName)?"":matchName;
    }

    public String getRoundOrStage() {


        // Also blanks the exact label "第0轮". For example, "第0轮" and null both give "", while "第3轮"
        // comes back unchanged. The comparison is exact, so "第0轮 " with a trailing space passes
        // through.
        return TextUtils.isEmpty(roundOrStage)?"":roundOrStage.equals("第0轮")?"":roundOrStage;
    }

    public String getTeamAgainst() {
        return TextUtils.isEmpty(teamAgainst)?"":teamAgainst;
    }

    /**
     * A plain boolean that is false when unset; no getter depends on it.
     */
    public boolean isBindMatch() {
        return bindMatch;
    }

    public void setBindMatch(boolean bindMatch) {
        this.bindMatch = bindMatch;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setRoundOrStage(String roundOrStage) {
        this.roundOrStage = roundOrStage;
    }

    public void setTeamAgainst(String teamAgainst) {
        this.teamAgainst = teamAgainst;
    }
}
