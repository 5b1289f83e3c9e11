package com.aliyun.vodplayer.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Stand-in for the Aliyun VOD player SDK's Base64Util, with no real service behind it: plain
 * Base64 (android.util.Base64.DEFAULT, so the result may hold line breaks) of the UTF-8 bytes.
 */
public class Base64Util {

    private Base64Util() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.DEFAULT);
    }
}
