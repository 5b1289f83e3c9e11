package com.tendcloud.appcpa;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the TalkingData Ad Tracking SDK's TalkingDataAppCpa, with no real service behind
 * it: nothing is recorded or sent; each call only writes a debug log line.
 */
public class TalkingDataAppCpa {

    private static final String TAG = "TalkingDataAppCpa";

    private TalkingDataAppCpa() {
    }

    public static void init(Context context, String appId, String channelId) {
        Log.d(TAG, "init (stand-in, not recorded)");
    }

    public static void onRegister(String accountId) {
        Log.d(TAG, "onRegister (stand-in, not recorded)");
    }

    public static void onLogin(String accountId) {
        Log.d(TAG, "onLogin (stand-in, not recorded)");
    }
}
