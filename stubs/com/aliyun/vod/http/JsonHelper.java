package com.aliyun.vod.http;

import org.json.JSONObject;

/**
 * Stand-in for the Aliyun VOD SDK's JsonHelper, with no real service behind it: reads a string
 * field of a JSON object.
 */
public class JsonHelper {

    private JsonHelper() {
    }

    /**
     * @return the field as a string, or null when {@code object} is null or has no such field
     */
    public static String getString(JSONObject object, String name) {
        if (object == null || !object.has(name)) {
            return null;
        }
        return object.optString(name);
    }
}
