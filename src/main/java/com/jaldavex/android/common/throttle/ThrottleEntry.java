/*
 * Remembers when its key last passed and throttles any check that comes within 1000 ms of that
 * time.
 */
package com.jaldavex.android.common.throttle;

import java.util.Calendar;

public class ThrottleEntry {
    private String key;
    private long lastTime = 0;

    public ThrottleEntry(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public boolean isWithinInterval() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Throttled checks leave lastTime unchanged: with a pass at 0 ms, checks at 500 and 1000
        // are throttled, and one at 1200 passes.
        if (currentTime - lastTime > 1000) {
            lastTime = currentTime;
            return false;
        }

        return true;
    }
}
