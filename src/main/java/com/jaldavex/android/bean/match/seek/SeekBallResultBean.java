/*
 * Models a match search result: a request index plus a list of matches, each naming its home and
 * away sides through the nested team type. Data goes in through the setters and comes out through
 * the getters unchanged, except that a match's two side getters never return null. When a side is
 * missing they build a fresh blank team, whose numbers read 0 and text reads null, so callers can
 * chain into team fields without a null check.
 */
package com.jaldavex.android.bean.match.seek;

import java.io.Serializable;
import java.util.List;

public class SeekBallResultBean implements Serializable {

    private String issue;//请求索引id
    /**
     * Returned by reference and null when never set; unlike the side getters, there is no empty
     * default.
     */
    private List<MatchsBean> matchs;

    public String getIssue() {
        return issue;
    }

    public List<MatchsBean> getMatchs() {
        return matchs;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setMatchs(List<MatchsBean> matchs) {
        this.matchs = matchs;
    }

    /**
     * One match row, Serializable together with the nested team type, so a whole result can be
     * written out as one object graph as long as the concrete list is serializable too.
     */
    public static class MatchsBean implements Serializable {
        private TeamBean away;//客队信息
        private TeamBean home;//主队信息
        private String id;//比赛id
        private int informationNum;//资料数量
        private int isFir;
        private String leisuId;
        private String liveAnimation;//直播地址
        private int liveType;//直播类型
        /**
         * openTime, startTime and teeTime are three separate strings with no format check; nothing
         * here relates or parses them.
         */
        private String openTime;
        private String startTime;//比赛时间
        private String status;//比赛状态
        private String teeTime;
        private String typeName;//赛事名称

        /**
         * While the field is null a new team is built on every call, so two calls return different
         * objects, and anything set on the returned team is lost; use setAway to attach a side.
         * Example: with no away side, getAway().getScore() gives 0 and getAway().getName() gives
         * null.
         */
        public TeamBean getAway() {
            return away==null? new TeamBean():away;
        }

        /**
         * Same fallback as getAway: a missing home side yields a fresh blank team that is never
         * stored back into the field.
         */
        public TeamBean getHome() {
            return home==null? new TeamBean():home;
        }

        public String getId() {
            return id;
        }

        public int getInformationNum() {
            return informationNum;
        }

        public int getIsFir() {
            return isFir;
        }

        public String getLeisuId() {
            return leisuId;
        }

        public String getLiveAnimation() {
            return liveAnimation;
        }

        public int getLiveType() {
            return liveType;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public String getTeeTime() {
            return teeTime;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setAway(TeamBean away) {
            this.away = away;
        }

        public void setHome(TeamBean home) {
            this.home = home;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInformationNum(int informationNum) {
            this.informationNum = informationNum;
        }

        public void setIsFir(int isFir) {
            this.isFir = isFir;
        }

        public void setLeisuId(String leisuId) {
            this.leisuId = leisuId;
        }

        public void setLiveAnimation(String liveAnimation) {
            this.liveAnimation = liveAnimation;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTeeTime(String teeTime) {
            this.teeTime = teeTime;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

    }

    /**
     * Per-side match figures: scores, cards, corners and ranking as ints defaulting to 0, plus a
     * text id and name defaulting to null. A blank instance from the side getters therefore
     * reports a side with a score of 0 and no name.
     */
    public static class TeamBean implements Serializable{
        private int cornerKick;//角球
        private int halfScore;//半场
        private String id;//球队id
        private String name;//球队名称
        private int ranking;//排名
        private int redCard;//红牌
        private int score;//总比分
        private int yellowCard;//黄牌

        public int getCornerKick() {
            return cornerKick;
        }

        public int getHalfScore() {
            return halfScore;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getRanking() {
            return ranking;
        }

        public int getRedCard() {
            return redCard;
        }

        public int getScore() {
            return score;
        }

        public int getYellowCard() {
            return yellowCard;
        }

        public void setCornerKick(int cornerKick) {
            this.cornerKick = cornerKick;
        }

        public void setHalfScore(int halfScore) {
            this.halfScore = halfScore;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setRedCard(int redCard) {
            this.redCard = redCard;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setYellowCard(int yellowCard) {
            this.yellowCard = yellowCard;
        }

    }

}
