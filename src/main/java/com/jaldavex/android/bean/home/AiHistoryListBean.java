/*
 * Holds one serializable row with two team names, an id, a period number and three result strings.
 * Only the team-name getters rewrite what was stored; everything else is returned raw.
 */
package com.jaldavex.android.bean.home;

import android.text.TextUtils;

import java.io.Serializable;

public class AiHistoryListBean implements Serializable {

    private String guestTeamName;
    private String homeTeamName;
    private int id;
    private int numberOfPeriods;
    private String profitability;
    private String result;
    private String score;

    /**
     * Substitutes "-" for a null or empty name, so a caller always gets printable text. For
     * example, "" gives "-", while "Home" stays "Home".
     */
    public String getGuestTeamName() {
        return TextUtils.isEmpty(guestTeamName)?"-":guestTeamName;
    }

    /**
     * Uses the same fallback as the guest name, so a missing home name also reads "-".
     */
    public String getHomeTeamName() {
        return TextUtils.isEmpty(homeTeamName)?"-":homeTeamName;
    }

    public int getId() {
        return id;
    }

    /**
     * An int that reads 0 when unset.
     */
    public int getNumberOfPeriods() {
        return numberOfPeriods;
    }

    /**
     * The profitability, result and score strings get no fallback and may come back null.
     */
    public String getProfitability() {
        return profitability;
    }

    public String getResult() {
        return result;
    }

    public String getScore() {
        return score;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumberOfPeriods(int numberOfPeriods) {
        this.numberOfPeriods = numberOfPeriods;
    }

    public void setProfitability(String profitability) {
        this.profitability = profitability;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
