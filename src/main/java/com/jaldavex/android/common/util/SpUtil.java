/*
 * Every call opens the same private preferences file by name, then reads a value with a default or
 * writes one with apply. put picks the typed setter from the runtime class of the value. Each
 * value must be read back with the getter of the type it was stored under.
 */
package com.jaldavex.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in one SharedPreferences file.
 */
public class SpUtil {

    /**
     * The file name; changing it leaves every stored setting behind in the old file.
     */
    private static final String PREFS_NAME = "runx";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float under its own type; anything else is stored
     * as its string form.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A Double such as 1.5 is stored as the string "1.5". A null value goes through
            // putString with null, which removes the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes the file in the background, so a
        // get right after this sees the new value.
        editor.apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String get(Context context, String key) {
        return getString(context, key, "");
    }

    public static String get(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    /**
     * An int stored with put; 0 when the key is absent.
     */
    public static int getInt(Context context, String key) {
        // Reading a key that holds a Long, a String or any other type throws ClassCastException.
        return prefs(context).getInt(key, 0);
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }
}
