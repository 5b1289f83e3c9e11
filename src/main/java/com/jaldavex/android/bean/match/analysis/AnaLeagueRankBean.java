/*
 * Carries one team's row of table figures as strings, plus a group number, a show-rank flag and a
 * TeamBean. Each string getter returns "-" when its field is null or empty, as judged by
 * TextUtils.isEmpty, so the value can be shown as is. The stored field itself is never changed by
 * the getter.
 */
package com.jaldavex.android.bean.match.analysis;

import android.text.TextUtils;

import java.io.Serializable;

public class AnaLeagueRankBean implements Serializable {

    private String flat;
    private String got;
    /**
     * groupNum is a primitive int, so it reads 0 when never set, and it gets no placeholder like
     * the string fields do.
     */
    private int groupNum;
    private String integral;
    private String lose;
    private String lost;
    private String ranking;
    private boolean showRank;
    private TeamBean team;
    private String total;
    private String win;

    /**
     * Example: flat unset or set to "" returns "-", and flat "3" returns "3"; every other String
     * getter in this class follows the same rule.
     */
    public String getFlat() {
        return TextUtils.isEmpty(flat) ? "-" : flat;
    }

    public String getGot() {
        return TextUtils.isEmpty(got) ? "-" : got;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public String getIntegral() {
        return TextUtils.isEmpty(integral) ? "-" : integral;
    }

    public String getLose() {
        return TextUtils.isEmpty(lose) ? "-" : lose;
    }

    public String getLost() {
        return TextUtils.isEmpty(lost) ? "-" : lost;
    }

    public String getRanking() {
        return TextUtils.isEmpty(ranking) ? "-" : ranking;
    }

    /**
     * team has no default and may be null.
     */
    public TeamBean getTeam() {
        return team;
    }

    public String getTotal() {
        return TextUtils.isEmpty(total) ? "-" : total;
    }

    public String getWin() {
        return TextUtils.isEmpty(win) ? "-" : win;
    }

    public boolean isShowRank() {
        return showRank;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setGot(String got) {
        this.got = got;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setWin(String win) {
        this.win = win;
    }
}
