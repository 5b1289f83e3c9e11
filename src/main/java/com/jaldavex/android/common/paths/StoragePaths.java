/*
 * Absolute storage paths built once, when the class loads, from the external storage root. Static
 * fields initialize top to bottom, so each path can build on the ones above it.
 */
package com.jaldavex.android.common.paths;

import android.os.Environment;

import com.jaldavex.android.common.util.AppInfoUtil;

import java.io.File;

public class StoragePaths {
    public static final String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final String imageDir = externalRoot + "/runx/image/";

    /**
     * With an app dir name of x, thumbnailDir is root/x/cache/image/thumbnail.
     */
    public static final String appDir = externalRoot + File.separator + AppInfoUtil.getAppDirName();
    public static final String cacheDir = appDir + "/cache";

    public static final String fileDir = cacheDir + "/file";

    public static final String imageCacheDir = cacheDir + "/image";
    public static final String picDir = imageCacheDir + "/pic";
    public static final String thumbnailDir = imageCacheDir + "/thumbnail";
}
