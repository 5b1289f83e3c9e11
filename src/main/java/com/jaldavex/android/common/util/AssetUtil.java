/*
 * Reads assets as UTF-8 text. readAsset opens the asset and passes the stream to read, which
 * copies it in chunks and closes it in a finally block. Any IOException ends in an empty string
 * and a logged warning.
 */
package com.jaldavex.android.common.util;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads text files from the app's assets.
 */
public class AssetUtil {

    /**
     * The whole asset as UTF-8 text; "" when it is missing or cannot be read.
     */
    public static String readAsset(Context context, String fileName) {
        try {
            // open throws IOException for a missing asset, which the catch below turns into "".
            return read(context.getAssets().open(fileName));
        } catch (IOException e) {
            Log.w("AssetUtil", "cannot read asset " + fileName, e);
            return "";
        }
    }

    /**
     * Same as {@link #readAsset(Context, String)}.
     */
    public static String readText(Context context, String fileName) {
        return readAsset(context, fileName);
    }

    /**
     * The whole stream as UTF-8 text; the stream is closed.
     */
    public static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // All chunks are collected before decoding, so a multi-byte character split across two
            // chunks still decodes correctly.
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            // Java always supports UTF-8, so the UnsupportedEncodingException this constructor
            // declares cannot occur here.
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }
}
