/*
 * Static helpers that store and read int values under caller-chosen keys in the Runx_Web shared
 * preferences. No state is held, so each call opens the preferences through the given context.
 */
package com.jaldavex.android.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class WebPrefs {

    private static final String WEB_VALUE_PREF_NAME = "Runx_Web";

    // 保存网络值
    public static boolean putWebValue(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(WEB_VALUE_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        // commit writes synchronously and reports whether the write succeeded.
        return editor.commit();
    }

    // 读取网络值
    public static int readWebValue(Context context, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(WEB_VALUE_PREF_NAME,
                Context.MODE_PRIVATE);
        int value = sp.getInt(key, defValue);
        return value;
    }

    // 读取网络值，默认 -1
    public static int getWebValue(Context context, String name) {
        // A result of -1 cannot be told apart from a key that was never stored.
        return readWebValue(context, name, -1);
    }
}
