/*
 * Event carrying one pause flag: the no-argument constructor leaves it false, the other chains to
 * it then sets it.
 */
package com.jaldavex.android.bean.eventbus;

public class ActivityTimeEvent {
    private boolean isPause;    //是否是在暂停

    public ActivityTimeEvent() {
    }

    public ActivityTimeEvent(boolean isPause) {
        this();
        this.isPause = isPause;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }
}
