/*
 * Holds one issue's home, away, up and down win counts and sorts beans so the largest count of one
 * chosen category comes first. Each instance carries its own public filterType, so every bean in a
 * list needs the same value before sorting.
 */
package com.jaldavex.android.bean.match;

import java.io.Serializable;

public class HistoryConcedeBean implements Serializable, Comparable<HistoryConcedeBean> {
    private int awayWin;
    /**
     * compareTo reads this object's value, never the argument's. 0 selects homeWin, 1 awayWin, 2
     * upWin and 3 downWin; any other value makes every pair compare equal.
     */
    public int filterType = 0;
    private int downWin;
    private int homeWin;
    private String issue;
    private int upWin;

    /**
     * 按 filterType 选定的字段降序排列
     */
    @Override
    public int compareTo(HistoryConcedeBean o) {
        int result = 0;
        if (filterType == 0) {
            result = getHomeWin() > o.getHomeWin() ? 1 : (getHomeWin() < o.getHomeWin()) ? -1 : 0;
        } else if (filterType == 1) {
            result = getAwayWin() > o.getAwayWin() ? 1 : (getAwayWin() < o.getAwayWin()) ? -1 : 0;
        } else if (filterType == 2) {
            result = getUpWin() > o.getUpWin() ? 1 : (getUpWin() < o.getUpWin()) ? -1 : 0;
        } else if (filterType == 3) {
            result = getDownWin() > o.getDownWin() ? 1 : (getDownWin() < o.getDownWin()) ? -1 : 0;
        }
        // Flips the ascending result to descending. With filterType 0, homeWin 5 against 3 first
        // gives 1, which becomes -1, so the bean with 5 sorts earlier.
        if (result > 0) {
            result = -1;
        } else if (result < 0) {
            result = 1;
        }
        return result;
    }

    public int getAwayWin() {
        return awayWin;
    }

    public int getDownWin() {
        return downWin;
    }

    public int getHomeWin() {
        return homeWin;
    }

    public String getIssue() {
        return issue;
    }

    public int getUpWin() {
        return upWin;
    }

    public void setAwayWin(int awayWin) {
        this.awayWin = awayWin;
    }

    public void setDownWin(int downWin) {
        this.downWin = downWin;
    }

    public void setHomeWin(int homeWin) {
        this.homeWin = homeWin;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setUpWin(int upWin) {
        this.upWin = upWin;
    }
}
