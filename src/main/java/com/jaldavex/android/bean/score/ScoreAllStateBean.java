/*
 * Splits matches into three ScoreMatchBean lists by state: finished, live and notStart. The lists
 * are stored and returned as given, so any of them is null when unset.
 */
package com.jaldavex.android.bean.score;

import java.util.List;

public class ScoreAllStateBean {
    private List<ScoreMatchBean> finished;
    private List<ScoreMatchBean> live;
    private List<ScoreMatchBean> notStart;

    public List<ScoreMatchBean> getFinished() {
        return finished;
    }

    public List<ScoreMatchBean> getLive() {
        return live;
    }

    public List<ScoreMatchBean> getNotStart() {
        return notStart;
    }

    public void setFinished(List<ScoreMatchBean> finished) {
        this.finished = finished;
    }

    public void setLive(List<ScoreMatchBean> live) {
        this.live = live;
    }

    public void setNotStart(List<ScoreMatchBean> notStart) {
        this.notStart = notStart;
    }
}
