/*
 * Turns the integer match status into the yes-or-no questions the score screens ask. Each
 * predicate is a fixed set or range over the status codes, and several are other names for the
 * same test. Values outside 0 to 13 fall into both the abnormal group and the over group.
 */
package com.jaldavex.android.common.util;

/**
 * Predicates on a match status. The statuses (the match_statue_array labels) are: 0 abnormal,
 * 1 not started, 2 first half, 3 half time, 4 second half, 5 and 6 extra time, 7 penalties,
 * 8 finished, 9 postponed, 10 interrupted, 11 abandoned, 12 cancelled, 13 to be decided.
 */
public class MatchStatusUtil {

    /**
     * Status 1.
     */
    public static boolean isNotStarted(int status) {
        return status == 1;
    }

    /**
     * Same as {@link #isNotStarted(int)}: the match is only on the schedule.
     */
    public static boolean isScheduled(int status) {
        return isNotStarted(status);
    }

    /**
     * Being played or finished: statuses 2 to 8.
     */
    public static boolean isStarted(int status) {
        return status >= 2 && status <= 8;
    }

    /**
     * Being played: statuses 2 to 7 (halves, half time, extra time, penalties).
     */
    public static boolean isOngoing(int status) {
        // Status 8 is the only code that isStarted accepts and this method rejects.
        return status >= 2 && status <= 7;
    }

    /**
     * Status 3.
     */
    public static boolean isHalftime(int status) {
        return status == 3;
    }

    /**
     * While the clock runs, the list shows the match minute instead of a status label: first and
     * second half and extra time (2, 4, 5, 6).
     */
    public static boolean isTeeTime(int status) {
        // Half time (3) and penalties (7) are in play but return false here, so no minute is shown
        // for them.
        return status == 2 || status == 4 || status == 5 || status == 6;
    }

    /**
     * No longer in play or not going to be played as scheduled: any status outside 1 to 7 (the
     * same split the score list uses for its finished group).
     */
    public static boolean isOver(int status) {
        // Unlike isAbnormal, status 8 counts here, so a finished match is over but not abnormal.
        // Statuses 0 and 9 to 13 are both over and abnormal.
        return status < 1 || status > 7;
    }

    /**
     * A status outside the normal course of a match: 0 and 9 to 13 (and any unknown value).
     * The lists hide the score for these.
     */
    public static boolean isAbnormal(int status) {
        // Unknown codes such as -1 or 14 land here, because only 1 to 8 are excluded.
        return status < 1 || status > 8;
    }

    /**
     * Same as {@link #isAbnormal(int)}: the match is held up (postponed, interrupted, to be
     * decided ...) rather than played or finished. The score list hides the score of such a match
     * and shows its status label in the live colour.
     */
    public static boolean isInProgress(int status) {
        return isAbnormal(status);
    }
}
