/*
 * Serializable pair of long award amounts, a minimum and a maximum, set together by the
 * constructor and changeable later through setters. The constructor takes min first and then max,
 * the reverse of the field order, and nothing here checks that min is not above max.
 */
package com.jaldavex.android.bean;

import java.io.Serializable;

public class CalculateLotteryOrderBean implements Serializable {

    private long maxAwardAmount;
    private long minAwardAmount;

    public CalculateLotteryOrderBean(long minAwardAmount, long maxAwardAmount) {
        this.minAwardAmount = minAwardAmount;
        this.maxAwardAmount = maxAwardAmount;
    }

    public long getMaxAwardAmount() {
        return maxAwardAmount;
    }

    public long getMinAwardAmount() {
        return minAwardAmount;
    }

    public void setMaxAwardAmount(long maxAwardAmount) {
        this.maxAwardAmount = maxAwardAmount;
    }

    public void setMinAwardAmount(long minAwardAmount) {
        this.minAwardAmount = minAwardAmount;
    }
}
