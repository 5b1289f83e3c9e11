/*
 * Checks a link in two steps: the scheme must be http or https, then the trimmed text must match
 * Android's WEB_URL pattern.
 */
package com.jaldavex.android.common.util;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks links before they are opened in a web page.
 */
public class UrlUtil {

    /**
     * Whether the text is an http or https web address, e.g. "https://example.com/live?id=1";
     * false for null, empty, other schemes and plain words.
     */
    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String text = url.trim();
        String lower = text.toLowerCase();
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
            return false;
        }
        return Patterns.WEB_URL.matcher(text).matches();
    }

    /**
     * Same as {@link #isValidUrl(String)}.
     */
    public static boolean isUrl(String url) {
        return isValidUrl(url);
    }
}
