/*
 * Models one event's schedule as a tree: the event holds named groups, each group holds match
 * records, and each record pairs two team descriptions with a score and a start time. All nested
 * types are serializable, so the whole tree can travel as one object. The groups and records
 * getters substitute an empty list when the field is null, so callers can iterate without a null
 * check.
 */
package com.jaldavex.android.bean.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MatchScheduleBean implements Serializable{

    private String eventId;
    private String eventLogo;

    private String eventName;

    private List<GroupBean> groups;

    private String seasonId;

    private String stageId;

    public String getEventId() {
        return eventId;
    }

    public String getEventLogo() {
        return eventLogo;
    }

    public String getEventName() {
        return eventName;
    }

    public List<GroupBean> getGroups() {
        // A null field yields a fresh ArrayList that is not stored, so items added to the returned
        // list are lost when groups is null but go into the real list once one has been set.
        return groups == null ? new ArrayList<>() : groups;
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

    public void setEventLogo(String eventLogo) {
        this.eventLogo = eventLogo;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setGroups(List<GroupBean> groups) {
        this.groups = groups;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public static class GroupBean implements Serializable {

        private String name;
        private List<RecordBean> records;

        public String getName() {
            return name;
        }

        public List<RecordBean> getRecords() {
            // Same rule as getGroups: a null field gives a new empty list that is not kept.
            return records == null ? new ArrayList<>() : records;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecords(List<RecordBean> records) {
            this.records = records;
        }
    }

    public static class RecordBean implements Serializable {

        /**
         * Unlike the list getters, getAway, getHome and getScore return null when the field was
         * never set.
         */
        private TeanBean away;
        private TeanBean home;
        private String roundId;
        private ScoreBean score;

        /**
         * startTime is an unparsed string; nothing in this class orders records by it.
         */
        private String startTime;

        public TeanBean getAway() {
            return away;
        }

        public TeanBean getHome() {
            return home;
        }

        public String getRoundId() {
            return roundId;
        }

        public ScoreBean getScore() {
            return score;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setAway(TeanBean away) {
            this.away = away;
        }

        public void setHome(TeanBean home) {
            this.home = home;
        }

        public void setRoundId(String roundId) {
            this.roundId = roundId;
        }

        public void setScore(ScoreBean score) {
            this.score = score;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Team description with a String id; id, logo and name are returned exactly as set.
     */
    public static class TeanBean implements Serializable {

        private String id;
        private String logo;
        private String name;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class ScoreBean implements Serializable {

        /**
         * Both goal counts are ints defaulting to 0, so an unset score reads the same as a 0 to 0
         * result.
         */
        private int away;
        private int home;

        public int getAway() {
            return away;
        }

        public int getHome() {
            return home;
        }

        public void setAway(int away) {
            this.away = away;
        }

        public void setHome(int home) {
            this.home = home;
        }
    }
}
