/*
 * Holds head-to-head detail for one match: an int matchId, the home and visit names and logos, and
 * a list of PkDetailHistoryBean rows for each side. Only the two history getters add logic,
 * replacing a null list with a fresh empty ArrayList so callers can iterate without null checks.
 */
package com.jaldavex.android.bean.score;

import java.util.ArrayList;
import java.util.List;

public class PkDetailBean {
    private List<PkDetailHistoryBean> homeHistory;
    private String homeLogo;
    private String homeName;
    private int matchId;
    private List<PkDetailHistoryBean> visitHistory;
    private String visitLogo;
    private String visitName;

    public List<PkDetailHistoryBean> getHomeHistory() {
        // The empty list is new on each call and is not stored, so items added to it are lost, and
        // the field stays null until setHomeHistory is called.
        if (homeHistory == null) {
            return new ArrayList<>();
        } else {
            return homeHistory;
        }
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getHomeName() {
        return homeName;
    }

    public int getMatchId() {
        return matchId;
    }

    public List<PkDetailHistoryBean> getVisitHistory() {
        // Same null fallback as getHomeHistory, with the same rule that the returned empty list is
        // not kept.
        if (visitHistory == null) {
           return new ArrayList<>();
        } else {
            return visitHistory;
        }
    }

    public String getVisitLogo() {
        return visitLogo;
    }

    public String getVisitName() {
        return visitName;
    }

    public void setHomeHistory(List<PkDetailHistoryBean> homeHistory) {
        this.homeHistory = homeHistory;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void setVisitHistory(List<PkDetailHistoryBean> visitHistory) {
        this.visitHistory = visitHistory;
    }

    public void setVisitLogo(String visitLogo) {
        this.visitLogo = visitLogo;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }
}
