/*
 * Pairs an away and a home GoalBean; both getters return the field as set, so either may be null
 * until its setter runs.
 */
package com.jaldavex.android.bean.match.analysis;

import java.io.Serializable;

public class AnaGoalBean implements Serializable {

    private GoalBean away;
    private GoalBean home;

    public GoalBean getAway() {
        return away;
    }

    public GoalBean getHome() {
        return home;
    }

    public void setAway(GoalBean away) {
        this.away = away;
    }

    public void setHome(GoalBean home) {
        this.home = home;
    }
}
