/*
 * Carries a single request flag. The no-argument constructor delegates with false, and no setter
 * exists to change the flag afterward.
 */
package com.jaldavex.android.bean.eventbus;

/**
 * 筹码刷新
 */
public class CoinUpdateEvent {
    private boolean request;

    public CoinUpdateEvent() {
        this(false);
    }

    public CoinUpdateEvent(boolean isRequest) {
        this.request = isRequest;
    }

    public boolean isRequest() {
        return request;
    }
}
