/*
 * Wraps one shared Gson instance to turn objects into JSON and back. Parsing a single object turns
 * any failure into null, and every list method goes through JsonUtils.fromJsonList.
 */
package com.jaldavex.android.common.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jaldavex.android.location.data.JsonUtils;

import java.util.List;

/**
 * Converts beans to and from JSON with Gson.
 */
public class JsonUtil {

    /**
     * Gson instances are thread-safe, so one static instance serves every caller.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        // Gson writes a null object as the text "null".
        return gson.toJson(object);
    }

    /**
     * Returns null for empty JSON or on any parse error.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // The catch covers both malformed JSON and JSON whose shape does not fit cls, so no
            // parse error ever reaches the caller.
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null for empty JSON or on any parse error, never an empty list.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        return JsonUtils.fromJsonList(json, cls);
    }

    /**
     * Same as {@link #fromJsonList(String, Class)}: null for empty JSON or on any parse error.
     */
    public static <T> List<T> parseList(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }

    /**
     * Same as {@link #fromJsonList(String, Class)}: null for empty JSON or on any parse error.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }
}
