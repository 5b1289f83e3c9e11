/*
 * Reports whether a click should be ignored. Each key gets one ThrottleEntry in a shared static
 * list, and that entry answers true while its key's last accepted click is at most 1000 ms old.
 */
package com.jaldavex.android.common.throttle;

public class ClickThrottle {
    private static BoundedList<ThrottleEntry> entries = new BoundedList<>(20);

    public static boolean isThrottled(Object view) {
        boolean result;
        String method = null;
        // Without a view, the calling method's name serves as the key
        if (view == null){
            // All null-view calls made from methods with the same name share one entry.
            method = Thread.currentThread().getStackTrace()[2].getMethodName();
        }else {
            // Views are keyed by identity hash, so views whose identity hashes are equal share an
            // entry.
            method = Integer.toHexString(System.identityHashCode(view));
        }

        for(ThrottleEntry e : entries.items()) {
            if (e.getKey().equals(method)) {
                result = e.isWithinInterval();
                return result;
            }
        }
        // A new entry starts with lastTime 0, so its first check passes and records the time.
        ThrottleEntry throttleEntry = new ThrottleEntry(method);
        entries.add(throttleEntry);
        result = throttleEntry.isWithinInterval();
        return result;
    }
}
