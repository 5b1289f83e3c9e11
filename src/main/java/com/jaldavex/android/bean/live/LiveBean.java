/*
 * Groups one day's live match entries: a day string and week number with a list of LiveVosBean
 * rows. Each row carries per-side pairs of name, rank, score, half score, corner, red and yellow
 * counts, plus an id, status, timing strings and int flags. Almost every member is plain get/set
 * storage. The exceptions are the two rank getters, which format the stored rank for display on
 * every read. The bean does not check the fields against each other or validate any value.
 */
package com.jaldavex.android.bean.live;

import android.text.TextUtils;

import java.util.List;

public class LiveBean {

    /**
     * Kept as the raw string given to setDay, with no parsing. The week number is stored
     * separately, and nothing here ties the two together.
     */
    private String day;

    /**
     * getLiveVos hands back this same list reference, so a caller's changes show up in the bean.
     * It stays null until setLiveVos is called.
     */
    private List<LiveVosBean> liveVos;

    private int week;

    public String getDay() {
        return day;
    }

    public List<LiveVosBean> getLiveVos() {
        return liveVos;
    }

    public int getWeek() {
        return week;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setLiveVos(List<LiveVosBean> liveVos) {
        this.liveVos = liveVos;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * One match entry. Home and visit values come in matching pairs, and awayRank pairs with
     * homeRank and is formatted the same way.
     */
    public static class LiveVosBean {

        private int addTime;

        private String awayRank;

        private String data;

        private int halfHomeScore;

        private int halfVisitScore;

        private int homeCorner;

        private String homeName;

        private String homeRank;

        private int homeRed;

        private int homeScore;

        private int homeYellow;

        /**
         * 比赛id
         */
        private long id;

        /**
         * 情报数量
         */
        private int informationNum;

        /**
         * 是否首页推荐
         */
        private int isFir;

        /**
         * 是否关注比赛
         */
        private int isFocus;

        /**
         * 是否有直播动画
         */
        private int liveAnimation;

        /**
         * 直播类型
         */
        private int liveType;

        /**
         * startTime and teeTime are separate strings that are never parsed or compared here. Their
         * format is whatever the setters were given.
         */
        private String startTime;

        /**
         * 赛事状态
         */
        private int status;

        /**
         * 开赛时间
         */
        private String teeTime;

        private String typeName;

        private int visitCorner;

        private String visitName;

        private int visitRed;

        private int visitScore;

        private int visitYellow;

        public int getAddTime() {
            return addTime;
        }

        /**
         * TextUtils.isEmpty covers both null and "", and either gives "". Any other value is
         * wrapped in brackets: a stored "5" comes back as "[5]". The brackets are added on each
         * read and never stored.
         */
        public String getAwayRank() {
            return TextUtils.isEmpty(awayRank) ? "" : "[" + awayRank + "]";
        }

        public String getData() {
            return data;
        }

        public int getHalfHomeScore() {
            return halfHomeScore;
        }

        public int getHalfVisitScore() {
            return halfVisitScore;
        }

        public int getHomeCorner() {
            return homeCorner;
        }

        public String getHomeName() {
            return homeName;
        }

        /**
         * Same formatting as getAwayRank: null or "" gives "", and "12" gives "[12]".
         */
        public String getHomeRank() {
            return TextUtils.isEmpty(homeRank) ? "" : "[" + homeRank + "]";
        }

        public int getHomeRed() {
            return homeRed;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public int getHomeYellow() {
            return homeYellow;
        }

        /**
         * The id is a primitive long, so it reads 0 when never set rather than null.
         */
        public long getId() {
            return id;
        }

        public int getInformationNum() {
            return informationNum;
        }

        /**
         * These flags are ints, not booleans. An unset flag reads 0, the same as an explicit 0,
         * and any other number passes through unchecked.
         */
        public int getIsFir() {
            return isFir;
        }

        public int getIsFocus() {
            return isFocus;
        }

        public int getLiveAnimation() {
            return liveAnimation;
        }

        public int getLiveType() {
            return liveType;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTeeTime() {
            return teeTime;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getVisitCorner() {
            return visitCorner;
        }

        public String getVisitName() {
            return visitName;
        }

        public int getVisitRed() {
            return visitRed;
        }

        public int getVisitScore() {
            return visitScore;
        }

        public int getVisitYellow() {
            return visitYellow;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        /**
         * Stores the raw value. Passing back what getAwayRank returned doubles the brackets: "[5]"
         * is stored, then read as "[[5]]".
         */
        public void setAwayRank(String awayRank) {
            this.awayRank = awayRank;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setHalfHomeScore(int halfHomeScore) {
            this.halfHomeScore = halfHomeScore;
        }

        public void setHalfVisitScore(int halfVisitScore) {
            this.halfVisitScore = halfVisitScore;
        }

        public void setHomeCorner(int homeCorner) {
            this.homeCorner = homeCorner;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        /**
         * Same raw storage as setAwayRank, so feeding getHomeRank output back in also nests the
         * brackets.
         */
        public void setHomeRank(String homeRank) {
            this.homeRank = homeRank;
        }

        public void setHomeRed(int homeRed) {
            this.homeRed = homeRed;
        }

        public void setHomeScore(int homeScore) {
            this.homeScore = homeScore;
        }

        public void setHomeYellow(int homeYellow) {
            this.homeYellow = homeYellow;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setInformationNum(int informationNum) {
            this.informationNum = informationNum;
        }

        public void setIsFir(int isFir) {
            this.isFir = isFir;
        }

        public void setIsFocus(int isFocus) {
            this.isFocus = isFocus;
        }

        public void setLiveAnimation(int liveAnimation) {
            this.liveAnimation = liveAnimation;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTeeTime(String teeTime) {
            this.teeTime = teeTime;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setVisitCorner(int visitCorner) {
            this.visitCorner = visitCorner;
        }

        public void setVisitName(String visitName) {
            this.visitName = visitName;
        }

        public void setVisitRed(int visitRed) {
            this.visitRed = visitRed;
        }

        public void setVisitScore(int visitScore) {
            this.visitScore = visitScore;
        }

        public void setVisitYellow(int visitYellow) {
            this.visitYellow = visitYellow;
        }
    }
}
