package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Aliyun push SDK's Huawei channel registration, with no real service behind
 * it: nothing is registered.
 */
public class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    public static void register(Context context) {
        Log.d("HuaWeiRegister", "register: stand-in, no Huawei push channel");
    }
}
