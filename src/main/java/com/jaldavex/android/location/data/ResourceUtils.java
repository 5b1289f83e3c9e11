package com.jaldavex.android.location.data;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads raw resources.
 */
public class ResourceUtils {

    /**
     * The whole raw resource as UTF-8 text; "" when it cannot be read.
     */
    public static String readRaw(Context context, int rawResId) {
        InputStream in = null;
        try {
            in = context.getResources().openRawResource(rawResId);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (Exception e) {
            Log.w("ResourceUtils", "cannot read raw resource " + rawResId, e);
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
