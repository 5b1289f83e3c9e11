/*
 * Holds one standings group: a group name and a list of team rows. Each row carries a team's
 * identifiers, logo and localized name, plus tallies such as played, win, drawn, lost, goals,
 * against and pts. All of these are plain fields, and nothing is derived or validated.
 */
package com.jaldavex.android.bean.worldcup;

import java.util.List;

public class WorldCupGroupBean {

    private String groupName;
    /**
     * Null until set. The getter and setter pass the same list reference through, so rows stay in
     * whatever order the caller supplied, and nothing here sorts them by position.
     */
    private List<MatchFootballListVosBean> matchFootballListVos;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<MatchFootballListVosBean> getMatchFootballListVos() {
        return matchFootballListVos;
    }

    public void setMatchFootballListVos(List<MatchFootballListVosBean> matchFootballListVos) {
        this.matchFootballListVos = matchFootballListVos;
    }

    public static class MatchFootballListVosBean {

        /**
         * Every tally is a String, so any arithmetic or sorting needs the caller to parse it
         * first. A text sort also differs from a numeric one: for example, "10" sorts before "9"
         * as text.
         */
        private String against;
        private String countryNameZh;
        private String drawn;
        private String goals;
        private String logo;
        private String lost;
        private String played;
        /**
         * position is the only int field in the row and defaults to 0 when never set, which cannot
         * be told apart from an explicit 0.
         */
        private int position;
        private String pts;
        private String stageId;
        private String teamId;
        private String win;

        public String getAgainst() {
            return against;
        }

        public void setAgainst(String against) {
            this.against = against;
        }

        public String getCountryNameZh() {
            return countryNameZh;
        }

        public void setCountryNameZh(String countryNameZh) {
            this.countryNameZh = countryNameZh;
        }

        public String getDrawn() {
            return drawn;
        }

        public void setDrawn(String drawn) {
            this.drawn = drawn;
        }

        public String getGoals() {
            return goals;
        }

        public void setGoals(String goals) {
            this.goals = goals;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLost() {
            return lost;
        }

        public void setLost(String lost) {
            this.lost = lost;
        }

        public String getPlayed() {
            return played;
        }

        public void setPlayed(String played) {
            this.played = played;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getPts() {
            return pts;
        }

        public void setPts(String pts) {
            this.pts = pts;
        }

        public String getStageId() {
            return stageId;
        }

        public void setStageId(String stageId) {
            this.stageId = stageId;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }
    }

}
