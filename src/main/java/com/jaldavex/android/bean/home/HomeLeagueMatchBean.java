/*
 * Holds one match of a league tab: both teams, the score, round, start time and status, each with
 * a getter and setter. The nested TeamBean and ScoreBean are plain holders. A missing goal value
 * reads 0 only when the ScoreBean exists; if score itself is null, the caller must check before
 * reading goals.
 */
package com.jaldavex.android.bean.home;

/**
 * 首页联赛赛事: one match of a league tab. Any of the objects may be null.
 */
public class HomeLeagueMatchBean {

    private TeamBean away;//客队
    private TeamBean home;//主队
    private long matchId;//比赛id
    private int round;//轮次
    private ScoreBean score;//比分
    /**
     * Kept as the server's string; no parsing or time zone handling happens here.
     */
    private String startTime;//比赛时间
    /**
     * Raw int status; a missing value reads 0.
     */
    private int status;//比赛状态

    public TeamBean getAway() {
        return away;
    }

    public TeamBean getHome() {
        return home;
    }

    public long getMatchId() {
        return matchId;
    }

    public int getRound() {
        return round;
    }

    public ScoreBean getScore() {
        return score;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setAway(TeamBean away) {
        this.away = away;
    }

    public void setHome(TeamBean home) {
        this.home = home;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setScore(ScoreBean score) {
        this.score = score;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A team named in the match; when absent, its id reads 0 and its logo and name are null.
     */
    public static class TeamBean {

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

    /**
     * Goals per side as longs; both read 0 when omitted, the same as a real 0-0.
     */
    public static class ScoreBean {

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
}
