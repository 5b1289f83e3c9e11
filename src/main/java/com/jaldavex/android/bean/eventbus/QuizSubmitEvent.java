/*
 * Carries a visible flag plus match, concede and rate identifiers and a rate. The one-argument
 * constructor leaves those four numbers at zero.
 */
package com.jaldavex.android.bean.eventbus;

public class QuizSubmitEvent {
    public boolean visible;

    public long matchId;
    public long concedeId;
    public long rateId;
    public double rate;

    public QuizSubmitEvent(boolean visible) {
        this.visible = visible;
    }


    public QuizSubmitEvent(boolean visible, long matchId, long concedeId, long rateId, double rate) {
        this.visible = visible;
        this.matchId = matchId;
        this.concedeId = concedeId;
        this.rateId = rateId;
        this.rate = rate;
    }
}
