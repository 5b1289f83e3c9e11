package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Aliyun push SDK's Xiaomi channel registration, with no real service behind
 * it: nothing is registered.
 */
public class MiPushRegister {

    private MiPushRegister() {
    }

    /**
     * appId and appKey are ignored and only a debug line is logged. The SDK's MiPushRegister
     * registers the Xiaomi channel with them.
     */
    public static void register(Context context, String appId, String appKey) {
        Log.d("MiPushRegister", "register: stand-in, no Xiaomi push channel");
    }
}
