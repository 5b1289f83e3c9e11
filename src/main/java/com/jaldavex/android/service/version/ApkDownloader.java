/*
 * Wraps the system DownloadManager in one shared instance and enqueues one APK download per call.
 * Each download is saved in the app's external Downloads folder as packageName.apk, which is the
 * same path UpdateManager.installOrDownload checks before downloading again.
 */
package com.jaldavex.android.service.version;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class ApkDownloader {
    /**
     * The context comes from the first getInstance call only; contexts passed to later calls are
     * ignored.
     */
    private Context context;
    private DownloadManager downloadManager;
    private static ApkDownloader instance;

    private ApkDownloader(Context context) {
        this.context = context;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Creates the instance on the first call; every later call returns that same object, whatever
     * context it passes.
     */
    public static ApkDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new ApkDownloader(context);
        }
        return instance;
    }

    /**
     * @return 返回DownloadManager请求的标识ID
     */
    public long enqueueDownload(String url, String title, String desc, String packageName) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        // Wi-Fi only, so the download waits while only mobile data is available.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name depends only on packageName, so every update uses the same target file.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, packageName + ".apk");
        request.setTitle(title);
        request.setDescription(desc);
        request.setMimeType("application/vnd.android.package-archive");

        // The id returned here is the value DownloadReceiver later reads from EXTRA_DOWNLOAD_ID.
        long downloadId =  ((DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);

        return downloadId;
    }
}
