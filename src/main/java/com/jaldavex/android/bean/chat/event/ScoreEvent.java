/*
 * Wraps one ScoreBean with the match id it belongs to.
 */
package com.jaldavex.android.bean.chat.event;

import com.jaldavex.android.bean.chat.ScoreBean;

/**
 * 比分
 */
public class ScoreEvent extends ChatEvent {
    private ScoreBean scoreBean;

    /**
     * Takes the bean before the match id, the reverse of the other match events here.
     */
    public ScoreEvent(ScoreBean scoreBean, long matchId) {
        super(matchId);
        this.scoreBean = scoreBean;
    }

    public ScoreBean getScoreBean() {
        return scoreBean;
    }

    public void setScoreBean(ScoreBean scoreBean) {
        this.scoreBean = scoreBean;
    }
}
