/*
 * Holds a period label with win and lost counts as boxed Integer, so either count can be null.
 * Unboxing an unset count into an int throws NullPointerException.
 */
package com.jaldavex.android.bean.match.analysis;

import java.io.Serializable;

public class GoalScoreBean implements Serializable {

    private Integer lost;
    private String period;
    private Integer win;

    public Integer getLost() {
        return lost;
    }

    public String getPeriod() {
        return period;
    }

    public Integer getWin() {
        return win;
    }

    public void setLost(Integer lost) {
        this.lost = lost;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setWin(Integer win) {
        this.win = win;
    }
}
