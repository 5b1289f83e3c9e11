/*
 * Models one event's data page: an event id and name, a list of RecommendChartBean charts and a
 * list of Match entries. Each Match links home and away Team records with full-time and half-time
 * Score summaries. Missing parts are covered in two ways: the list getters and Match's Team and
 * Score getters create and store an empty object on first access, and Score's string getters
 * return "-" in place of null or empty text. This lets a caller chain getFullScore().getConcede()
 * on a Match without null checks, but getScore() returns its field unchanged.
 */
package com.jaldavex.android.bean.library;

import android.text.TextUtils;

import com.jaldavex.android.bean.home.RecommendChartBean;

import java.util.ArrayList;
import java.util.List;

public class EventDatabaseBean {

    private String eventId;
    private String eventName;
    private List<RecommendChartBean> charts;
    private List<Match> matchs;

    /**
     * The created list is stored, so items added to the returned list remain part of this bean.
     * The same holds for getMatchs.
     */
    public List<RecommendChartBean> getCharts() {
        if (null == charts) {
            charts = new ArrayList<>();
        }
        return charts;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public List<Match> getMatchs() {
        if (null == matchs) {
            matchs = new ArrayList<>();
        }
        return matchs;
    }

    public void setCharts(List<RecommendChartBean> charts) {
        this.charts = charts;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setMatchs(List<Match> matchs) {
        this.matchs = matchs;
    }

    /**
     * Score is nested in this class and is a different type from EventPlanBean.Score in the same
     * package, so code that uses both has to name each one with its outer class.
     */
    public static class Score {

        private String concede;
        private String cornerKick;
        private ScoreInfo score;
        private String singleAndDouble;
        private String totalGoal;
        private String winFlatLose;

        public String getConcede() {
            // TextUtils.isEmpty is true for both null and a zero-length string, so either gives
            // "-". For example, concede "" returns "-" while "0" is returned as "0". A string of
            // spaces is not empty and passes through unchanged.
            return TextUtils.isEmpty(concede) ? "-" : concede;
        }

        public String getCornerKick() {
            return TextUtils.isEmpty(cornerKick) ? "-" : cornerKick;
        }

        /**
         * This getter has no fallback, unlike the string getters. A Score created by Match's lazy
         * getters keeps score null, so getScore().getHome() on it throws NullPointerException.
         */
        public ScoreInfo getScore() {
            return score;
        }

        public String getSingleAndDouble() {
            return TextUtils.isEmpty(singleAndDouble) ? "-" : singleAndDouble;
        }

        public String getTotalGoal() {
            return TextUtils.isEmpty(totalGoal) ? "-" : totalGoal;
        }

        public String getWinFlatLose() {
            return TextUtils.isEmpty(winFlatLose) ? "-" : winFlatLose;
        }

        public void setConcede(String concede) {
            this.concede = concede;
        }

        public void setCornerKick(String cornerKick) {
            this.cornerKick = cornerKick;
        }

        public void setScore(ScoreInfo score) {
            this.score = score;
        }

        public void setSingleAndDouble(String singleAndDouble) {
            this.singleAndDouble = singleAndDouble;
        }

        public void setTotalGoal(String totalGoal) {
            this.totalGoal = totalGoal;
        }

        public void setWinFlatLose(String winFlatLose) {
            this.winFlatLose = winFlatLose;
        }
    }

    public static class ScoreInfo {

        /**
         * Primitive ints default to 0, so a ScoreInfo with no setters called reads 0 for both
         * sides.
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

    public static class Match {

        private Team away;
        private Score fullScore;
        private Score halfScore;
        private Team home;
        private String matchId;
        private String startTime;
        private String typeName;

        /**
         * Creates and stores an empty Team when away is null, so the result is never null; its id,
         * logo and name remain null until set.
         */
        public Team getAway() {
            if (null == away) {
                away = new Team();
            }
            return away;
        }

        /**
         * A newly created Score answers "-" from each of its string getters, so a missing
         * full-time score shows as dashes.
         */
        public Score getFullScore() {
            if (null == fullScore) {
                fullScore = new Score();
            }
            return fullScore;
        }

        public Score getHalfScore() {
            if (null == halfScore) {
                halfScore = new Score();
            }
            return halfScore;
        }

        public Team getHome() {
            if (null == home) {
                home = new Team();
            }
            return home;
        }

        public String getMatchId() {
            return matchId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setAway(Team away) {
            this.away = away;
        }

        public void setFullScore(Score fullScore) {
            this.fullScore = fullScore;
        }

        public void setHalfScore(Score halfScore) {
            this.halfScore = halfScore;
        }

        public void setHome(Team home) {
            this.home = home;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * Has the same three fields as EventPlanBean.Team and EventIntegralBean.TeamBean but is a
     * separate type, so an instance of one cannot be passed where another is expected.
     */
    public static class Team {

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
