/*
 * Loads the whole text of a raw resource through AssetUtil and swallows any failure.
 */
package com.jaldavex.android.location.data;

import android.content.Context;
import android.util.Log;

import com.jaldavex.android.common.util.AssetUtil;

/**
 * Reads raw resources.
 */
public class ResourceUtils {

    /**
     * The whole raw resource as UTF-8 text; "" when it cannot be read.
     */
    public static String readRaw(Context context, int rawResId) {
        try {
            return AssetUtil.read(context.getResources().openRawResource(rawResId));
        } catch (Exception e) {
            // A NotFoundException for a bad id also lands here, so callers cannot tell a missing
            // resource from an empty one.
            Log.w("ResourceUtils", "cannot read raw resource " + rawResId, e);
            return "";
        }
    }
}
