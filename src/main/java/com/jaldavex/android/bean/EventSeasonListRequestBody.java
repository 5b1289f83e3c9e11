/*
 * Request parameters for a season-list query: event, season, stage and round ids plus a scope
 * string. The four constructors fill growing subsets of these, and any field a constructor leaves
 * out stays null until its setter is called.
 */
package com.jaldavex.android.bean;

public class EventSeasonListRequestBody {

    private String eventId;
    private String roundId;
    private String scope;
    private String seasonId;
    private String stageId;

    public EventSeasonListRequestBody(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Argument order matters: seasonId comes before eventId here and in the larger constructors,
     * while the one-argument form takes eventId alone.
     */
    public EventSeasonListRequestBody(String seasonId, String eventId) {
        this.seasonId = seasonId;
        this.eventId = eventId;
    }

    public EventSeasonListRequestBody(String seasonId, String eventId, String scope) {
        this.seasonId = seasonId;
        this.eventId = eventId;
        this.scope = scope;
    }

    /**
     * This form sets stage and round but leaves scope null, and no constructor sets scope together
     * with stage or round.
     */
    public EventSeasonListRequestBody(String seasonId, String eventId, String stageId, String roundId) {
        this.seasonId = seasonId;
        this.eventId = eventId;
        this.stageId = stageId;
        this.roundId = roundId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getRoundId() {
        return roundId;
    }

    public String getScope() {
        return scope;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getStageId() {
        return stageId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }
}
