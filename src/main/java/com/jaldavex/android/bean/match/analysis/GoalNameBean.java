/*
 * Holds a period label and a home and an away string. The no-argument constructor leaves all three
 * null. The three-argument constructor takes them in the order period, home, away, which differs
 * from the order of the field declarations.
 */
package com.jaldavex.android.bean.match.analysis;

import java.io.Serializable;

public class GoalNameBean implements Serializable {

    private String away;
    private String home;
    private String period;

    public GoalNameBean() {
    }

    public GoalNameBean(String period, String home, String away) {
        this.period = period;
        this.home = home;
        this.away = away;
    }

    public String getAway() {
        return away;
    }

    public String getHome() {
        return home;
    }

    public String getPeriod() {
        return period;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
