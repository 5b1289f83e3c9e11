/*
 * A lazily made singleton holds a context and routes both sound notices through play. play turns
 * the default notification URI into a Ringtone and starts it, and vibrate asks the vibrator
 * service for one fixed buzz.
 */
package com.jaldavex.android.common.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;

import com.jaldavex.android.RunxApplication;

/**
 * Sound and vibration for goal and red-card notices. The app ships no sounds of its own, so both
 * notices play the device's default notification sound. Failures (no sound, no vibrator, no
 * permission) are logged and ignored.
 */
public class HintUtil {

    private static final String TAG = "HintUtil";
    private static final long VIBRATE_MS = 300;

    private static HintUtil instance;

    private final Context context;

    private HintUtil(Context context) {
        // Keeping the application context stops the singleton from holding an Activity in memory.
        // The fallback covers a context whose getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Synchronized, so threads racing on the first call create only one instance.
     * RunxApplication.getInstance() must already be set by then.
     */
    public static synchronized HintUtil getInstance() {
        if (instance == null) {
            instance = new HintUtil(RunxApplication.getInstance());
        }
        return instance;
    }

    public void playGoalVoice() {
        play(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    }

    public void playRedCardVoice() {
        play(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    }

    public void vibrate() {
        try {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                // vibrate(long) needs the VIBRATE permission. Without it, the SecurityException
                // thrown here is a RuntimeException and is caught below.
                vibrator.vibrate(VIBRATE_MS);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot vibrate", e);
        }
    }

    private void play(Uri uri) {
        try {
            // getDefaultUri can return null when no default sound is set, and getRingtone can
            // return null, so both are checked. Each call makes a new Ringtone.
            Ringtone ringtone = uri == null ? null : RingtoneManager.getRingtone(context, uri);
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot play " + uri, e);
        }
    }
}
