/*
 * Holds one serializable record: home and away teams, guess, recommendation and streak counts,
 * ids, a start time, a type name, a period id, a title and a nested AIStat. getAiStat is the only
 * getter with a fallback; the nested TeamBean and AIStat are plain holders of strings.
 */
package com.jaldavex.android.bean.home;

import java.io.Serializable;

public class HomeHotAIBean implements Serializable {

    /**
     * Uses the nested TeamBean below, not CupIntegralBean.TeamBean; this one also carries a score
     * string.
     */
    private TeamBean away;
    private int guessNum;
    private TeamBean home;
    /**
     * id and matchId are longs and periodId is an int; all read 0 when unset.
     */
    private long id;
    private long matchId;
    /**
     * Kept as a string and returned unparsed; the bean does no date handling.
     */
    private String matchStartTime;
    private String matchTypeName;
    private int periodId;
    private int recommendNum;
    private int streakNum;
    private String title;
    private AIStat aiStat;


    /**
     * Returns a new empty AIStat on every call while aiStat is null. Callers skip a null check but
     * get a null title and null statistics, and changes to that returned object are lost unless it
     * is passed to setAiStat.
     */
    public HomeHotAIBean.AIStat getAiStat() {
        return aiStat != null?aiStat:new AIStat();
    }

    public TeamBean getAway() {
        return away;
    }

    public int getGuessNum() {
        return guessNum;
    }

    public TeamBean getHome() {
        return home;
    }

    public long getId() {
        return id;
    }

    public long getMatchId() {
        return matchId;
    }

    public String getMatchStartTime() {
        return matchStartTime;
    }

    public String getMatchTypeName() {
        return matchTypeName;
    }

    public int getPeriodId() {
        return periodId;
    }

    public int getRecommendNum() {
        return recommendNum;
    }

    public int getStreakNum() {
        return streakNum;
    }

    public String getTitle() {
        return title;
    }


    public void setAiStat(AIStat aiStat) {
        this.aiStat = aiStat;
    }

    public void setAway(TeamBean away) {
        this.away = away;
    }

    public void setGuessNum(int guessNum) {
        this.guessNum = guessNum;
    }

    public void setHome(TeamBean home) {
        this.home = home;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public void setMatchStartTime(String matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    public void setMatchTypeName(String matchTypeName) {
        this.matchTypeName = matchTypeName;
    }

    public void setPeriodId(int periodId) {
        this.periodId = periodId;
    }

    public void setRecommendNum(int recommendNum) {
        this.recommendNum = recommendNum;
    }

    public void setStreakNum(int streakNum) {
        this.streakNum = streakNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Holds id, logo, name and score as strings returned unchanged, each null when unset. Since
     * score is a String, nothing here turns it into a number.
     */
    public static class TeamBean implements Serializable {
        private String id;
        private String logo;
        private String name;
        private String score;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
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

        public void setScore(String score) {
            this.score = score;
        }
    }
    /**
     * Holds two strings, the ten-round statistics text and a title. They share field names with
     * AiHistoryBean but not a type, so one cannot be assigned to the other.
     */
    public static class AIStat implements Serializable {
        private String nearlyTenRoundStatistics;
        private String title;

        public String getNearlyTenRoundStatistics() {
            return nearlyTenRoundStatistics;
        }

        public String getTitle() {
            return title;
        }

        public void setNearlyTenRoundStatistics(String nearlyTenRoundStatistics) {
            this.nearlyTenRoundStatistics = nearlyTenRoundStatistics;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
