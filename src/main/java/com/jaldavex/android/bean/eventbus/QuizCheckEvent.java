/*
 * Bundles a position, match, concede and rate identifiers, a double rate and an index. All are
 * public and all are assigned once by the single constructor.
 */
package com.jaldavex.android.bean.eventbus;

public class QuizCheckEvent {
    public int position;
    public long matchId;
    public long concedeId;
    public long rateId;
    public double rate;
    public int index;

    public QuizCheckEvent(int position, long matchId, long concedeId, long rateId, double rate, int index) {
        this.position = position;
        this.matchId = matchId;
        this.concedeId = concedeId;
        this.rateId = rateId;
        this.rate = rate;
        this.index = index;
    }
}
