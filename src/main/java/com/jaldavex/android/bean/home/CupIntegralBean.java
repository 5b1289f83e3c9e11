/*
 * Forms a Serializable tree of standings. The top object names an event, season and stage and
 * holds a list of groups; each group holds records, and each record points to one team. The list
 * getters return a fresh empty ArrayList when their field is null, so callers can iterate without
 * null checks. Anything added to that fallback list is not stored in the bean.
 */
package com.jaldavex.android.bean.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CupIntegralBean implements Serializable {

    private String eventId;
    private String eventLogo;
    private String eventName;
    private String seasonId;
    private String stageName;
    private List<GroupBean> groups;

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
        // Returns a new empty list on every call while groups is null. For example,
        // getGroups().add(g) followed by getGroups().size() gives 0, so use setGroups to keep a
        // list.
        return groups == null ? new ArrayList<>() : groups;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getStageName() {
        return stageName;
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

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    /**
     * Represents one group: a label string and the list of records belonging to it.
     */
    public static class GroupBean implements Serializable {

        private String group;
        private List<RecordBean> records;

        public String getGroup() {
            return group;
        }

        public List<RecordBean> getRecords() {
            // Uses the same fallback as getGroups: a fresh empty list on each call until
            // setRecords receives a list.
            return records == null ? new ArrayList<>() : records;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setRecords(List<RecordBean> records) {
            this.records = records;
        }


    }

    /**
     * Represents one standing line. win, flat, lost, onlyWin, onlyLose, total, integral and
     * ranking are ints that read 0 when unset. Nothing here computes or enforces any relation
     * among them, and each is returned as set.
     */
    public static class RecordBean implements Serializable {

        private int flat;
        private int integral;
        private int lost;
        private int onlyLose;
        private int onlyWin;
        private int ranking;
        private TeamBean team;
        private int total;
        private int win;

        public int getFlat() {
            return flat;
        }

        public int getIntegral() {
            return integral;
        }

        public int getLost() {
            return lost;
        }

        public int getOnlyLose() {
            return onlyLose;
        }

        public int getOnlyWin() {
            return onlyWin;
        }

        public int getRanking() {
            return ranking;
        }

        /**
         * May be null; unlike the lists, it gets no fallback.
         */
        public TeamBean getTeam() {
            return team;
        }

        public int getTotal() {
            return total;
        }

        public int getWin() {
            return win;
        }

        public void setFlat(int flat) {
            this.flat = flat;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setLost(int lost) {
            this.lost = lost;
        }

        public void setOnlyLose(int onlyLose) {
            this.onlyLose = onlyLose;
        }

        public void setOnlyWin(int onlyWin) {
            this.onlyWin = onlyWin;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setTeam(TeamBean team) {
            this.team = team;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setWin(int win) {
            this.win = win;
        }
    }

    /**
     * Holds the team's id, logo and name as plain strings, each null when unset. The id is a
     * String here, unlike the numeric ids in HomeHotAIBean.
     */
    public static class TeamBean implements Serializable {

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
}
