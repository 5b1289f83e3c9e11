package com.alivc.player;

import android.util.Log;

/**
 * Stand-in for the Aliyun player SDK's VcPlayerLog, with no real service behind it: it writes to
 * android.util.Log.
 */
public class VcPlayerLog {

    private VcPlayerLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
