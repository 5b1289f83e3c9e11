/*
 * Creates a folder tree on demand and reports whether the folder exists afterwards.
 */
package com.jaldavex.android.common.util;

import java.io.File;

/**
 * File system helpers.
 */
public class FileUtil {

    /**
     * Creates the folder and its parents when missing; true when the folder exists afterwards.
     */
    public static boolean ensureDirectory(File directory) {
        if (directory == null) {
            return false;
        }
        if (directory.isDirectory()) {
            return true;
        }
        // mkdirs returns false when the folder already exists, so the isDirectory check still
        // reports success when another thread created it between the two checks.
        return directory.mkdirs() || directory.isDirectory();
    }
}
