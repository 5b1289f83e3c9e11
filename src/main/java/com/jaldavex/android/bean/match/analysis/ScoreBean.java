/*
 * Holds one score as home and away int goals with getters and setters. It is Serializable like the
 * other analysis beans, so it can sit inside them.
 */
package com.jaldavex.android.bean.match.analysis;

import java.io.Serializable;

/**
 * Home and away goals of one score (full or half time); plain ints, so a missing value reads 0.
 */
public class ScoreBean implements Serializable {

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
