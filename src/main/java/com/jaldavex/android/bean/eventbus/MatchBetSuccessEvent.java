package com.jaldavex.android.bean.eventbus;

/**
 * Carries one public boolean, isDetail, which the constructor sets.
 */
public class MatchBetSuccessEvent {
    public boolean isDetail;

    public MatchBetSuccessEvent(boolean isDetail) {
        this.isDetail = isDetail;
    }
}
