/*
 * Represents one scheduled match in a recommendation list, adding teams, score, status, start time
 * and related news items to TrendBean. The team, news and play-type getters create and store an
 * empty object when their field is null, so a chain such as getAway().getName() never hits a null
 * team, while getScore can still return null. The start time string is parsed on demand into epoch
 * milliseconds, and compareTo uses that value so a sorted list runs from earliest to latest start.
 */
package com.jaldavex.android.bean.home;

import com.jaldavex.android.common.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 赛程
 */

public class RecommendMatchBean extends TrendBean implements Comparable<RecommendMatchBean>{

    public static class Team {
        private long id;
        private String logo;
        private String name;

        public long getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class MatchScore {
        private long away;
        private long home;

        public long getAway() {
            return away;
        }

        public long getHome() {
            return home;
        }

        public void setAway(long away) {
            this.away = away;
        }

        public void setHome(long home) {
            this.home = home;
        }
    }

    /**
     * Intelligence reuses every HomeNewsBean field, including its SINGLE or MULTI item type, under
     * a distinct type name.
     */
    public static class Intelligence extends HomeNewsBean{};

    private Team away;
    private Team home;
    private List<Intelligence> intelligence;
    private long matchId;
    private List<String> playType;
    private MatchScore score;
    private String startTime;
    /**
     * status is an int read as 0 when unset; teeTime below is a separate string, kept unparsed and
     * unused by the ordering.
     */
    private int status;

    private String teeTime;

    public Team getAway() {
        // A missing away team becomes a stored empty Team, so getAwayName returns null instead of
        // throwing.
        if (away == null){
            away = new Team();
        }
        return away;
    }



    public Team getHome() {
        if (home == null){
            home = new Team();
        }
        return home;
    }

    public List<Intelligence> getIntelligence() {
        if (intelligence == null){
            intelligence = new ArrayList<>();
        }
        return intelligence;
    }

    public long getMatchId() {
        return matchId;
    }

    public List<String> getPlayType() {
        if (playType == null){
            playType = new ArrayList<>();
        }
        return playType;
    }

    public MatchScore getScore() {
        return score;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStartTimeLong(){
        // startTime must follow the yyyy-MM-dd HH:mm:ss pattern; when DateUtil.parseDate returns
        // null the result is 0, so a missing or unparseable time sorts before any time after 1970.
        // The string is parsed again on every call.
        Date date = DateUtil.parseDate(startTime, "yyyy-MM-dd HH:mm:ss");
        return date == null ? 0 : date.getTime();
    }

    public int getStatus() {
        return status;
    }

    public String getTeeTime(){
        return teeTime;
    }

    public void setAway(Team away) {
        this.away = away;
    }

    public void setHome(Team home) {
        this.home = home;
    }

    public void setIntelligence(List<Intelligence> intelligence) {
        this.intelligence = intelligence;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public void setPlayType(List<String> playType) {
        this.playType = playType;
    }

    public void setScore(MatchScore score) {
        this.score = score;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeeTime(String teeTime){
        this.teeTime = teeTime;
    }

    @Override
    public String getAwayName() {
        return getAway().getName();
    }

    @Override
    public String getHomeName() {
        return getHome().getName();
    }

    @Override
    public int compareTo(RecommendMatchBean o) {
        // A match starting at 10:00:00 against one at 09:00:00 on the same day returns 1 and the
        // reverse returns -1; equal or both-unparseable times return 0. Each comparison can parse
        // both strings up to twice.
        if (getStartTimeLong() > o.getStartTimeLong()){
            return 1;
        }else if (getStartTimeLong() < o.getStartTimeLong()){
            return -1;
        }else {
            return 0;
        }
    }
}
