/*
 * Carries a sign-in reward amount as a double and a sign-in state as an int; unset values read 0.0
 * and 0.
 */
package com.jaldavex.android.bean.mine;

import java.io.Serializable;

public class IsSignBean implements Serializable {

    private double signCount;//签到奖励
    private int state;//是否签到


    public double getSignCount() {
        return signCount;
    }

    public int getState() {
        return state;
    }

    public void setSignCount(double signCount) {
        this.signCount = signCount;
    }

    public void setState(int state) {
        this.state = state;
    }
}
