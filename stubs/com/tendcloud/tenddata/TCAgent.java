package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the TalkingData App Analytics SDK's TCAgent, with no real service behind it:
 * nothing is recorded or sent. Each call only writes a debug log line while {@link #LOG_ON} is
 * true.
 */
public class TCAgent {

    private static final String TAG = "TCAgent";

    public static boolean LOG_ON = false;

    private TCAgent() {
    }

    public static void init(Context context) {
        log("init");
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
        log("setReportUncaughtExceptions " + enabled);
    }

    public static void onPageStart(Context context, String pageName) {
        log("onPageStart " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        log("onPageEnd " + pageName);
    }

    public static void onRegister(String accountId, TDAccount.AccountType type, String name) {
        log("onRegister " + type);
    }

    public static void onLogin(String accountId, TDAccount.AccountType type, String name) {
        log("onLogin " + type);
    }

    private static void log(String message) {
        if (LOG_ON) {
            Log.d(TAG, message + " (stand-in, not recorded)");
        }
    }
}
