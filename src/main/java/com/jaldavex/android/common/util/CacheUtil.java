/*
 * Walks the internal and external cache folders recursively, either summing file lengths into
 * readable text or deleting the folder contents from the bottom up. getExternalCacheDir returns
 * null when external storage is not available, and both walks skip a null folder.
 */
package com.jaldavex.android.common.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal and external cache, which also hold
 * the image cache).
 */
public class CacheUtil {

    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    /**
     * The total size as text with up to two decimals: "0KB", "512KB", "12.5MB", "1.2GB".
     */
    public static String getCacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            // The sizes of both folders are added, so the text shows their total.
            size += sizeOf(dir);
        }
        return formatSize(size);
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    public static void clear(Context context) {
        for (File dir : cacheDirs(context)) {
            deleteContents(dir);
        }
    }

    private static File[] cacheDirs(Context context) {
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a folder that cannot be read, and such a folder counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete removes a folder only when it is
                // empty.
                deleteContents(child);
            }
            // The result of delete is not checked, so files that could not be removed are neither
            // reported nor counted.
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        // Below 1 MB the unit is KB. For example, 524288 bytes gives "512KB" and 1023 bytes rounds
        // to "1KB". Just under 1 MB, 1048575 bytes rounds up to "1024KB".
        if (bytes < MB) {
            return scaled(bytes, KB) + "KB";
        } else if (bytes < GB) {
            return scaled(bytes, MB) + "MB";
        }
        return scaled(bytes, GB) + "GB";
    }

    private static String scaled(long bytes, long unit) {
        // The division keeps two decimals, rounding half up. For example, 13107200 bytes divided
        // by MB is 12.50 and prints as "12.5".
        BigDecimal value = new BigDecimal(bytes).divide(new BigDecimal(unit), 2, BigDecimal.ROUND_HALF_UP);
        // Zero takes this early return and skips stripTrailingZeros, so 0 bytes gives "0KB".
        if (value.signum() == 0) {
            return "0";
        }
        // toPlainString avoids exponent form. After stripTrailingZeros, 1024.00 becomes 1.024E+3,
        // which toString would print in that form but toPlainString prints as "1024".
        return value.stripTrailingZeros().toPlainString();
    }
}
