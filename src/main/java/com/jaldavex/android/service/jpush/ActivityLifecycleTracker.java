/*
 * Counts activity lifecycle callbacks in static fields, so any code can ask without an instance
 * whether an activity is resumed and which activity was last created or resumed. It only receives
 * calls once registered through Application.registerActivityLifecycleCallbacks. The counters only
 * ever grow, and foreground and visibility are inferred from the gap between paired counts.
 */
package com.jaldavex.android.service.jpush;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks{

    private static int resumedCount;
    private static int pausedCount;
    private static int startedCount;
    private static int stoppedCount;
    private static String currentActivityName;

    public static String getCurrentActivityName() {
        return currentActivityName;
    }

    /**
     * Example: open one activity (resumed 1, paused 0) gives true; press home (paused 1) gives
     * false; return to it (resumed 2) gives true again.
     */
    public static boolean isInForeground() {
        return resumedCount > pausedCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The hash code is appended so two live instances of the same activity class get different
        // names.
        currentActivityName = activity.getClass().getName() + activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount++;
        currentActivityName = activity.getClass().getName() + activity.hashCode();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        pausedCount++;
        Log.w("test", "application is in foreground: " + (resumedCount > pausedCount));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stoppedCount++;
        Log.w("test", "application is visible: " + (startedCount > stoppedCount));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
