/*
 * Holds one side's team name and its list of per-period goal records, with getters and setters for
 * both. The list is returned as stored, so callers must handle null.
 */
package com.jaldavex.android.bean.match.analysis;

import java.io.Serializable;
import java.util.List;

/**
 * Goal records of one side: the team name and one GoalScoreBean per period; scores may be null.
 */
public class GoalBean implements Serializable {

    private String name;
    private List<GoalScoreBean> scores;

    public String getName() {
        return name;
    }

    public List<GoalScoreBean> getScores() {
        return scores;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScores(List<GoalScoreBean> scores) {
        this.scores = scores;
    }
}
