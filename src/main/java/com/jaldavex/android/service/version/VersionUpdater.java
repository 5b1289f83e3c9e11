/*
 * Checks a downloaded update APK against the installed app and starts the system installer for it.
 * getArchivePackageInfo parses the archive, and isApkCompatible compares its package name and
 * version code with those of the running app. installApk(File) turns the file into a uri and hands
 * it to installApk(Uri), which sends an ACTION_VIEW intent. Every method is static and stateless,
 * and each one returns quietly on null input or failure instead of throwing.
 */
package com.jaldavex.android.service.version;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;

/**
 * Checks a downloaded update APK and hands it to the system installer.
 */
public class VersionUpdater {

    private static final String TAG = "VersionUpdater";
    /**
     * MIME type that lets the system route the ACTION_VIEW intent to the package installer.
     */
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * The FileProvider authority used to share a downloaded APK file from Android 7 on:
     * "&lt;package&gt;.fileprovider". The manifest must declare it.
     */
    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    /**
     * The package info of an APK file, or null when the file is not a readable APK.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String apkPath) {
        if (context == null || apkPath == null) {
            return null;
        }
        // Flags 0 asks for no optional sections, but packageName and versionCode, the only fields
        // isApkCompatible reads, are still filled.
        return context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
    }

    /**
     * Whether the APK is an update of this app: same package name and a higher version code than
     * the installed one. False for null.
     */
    public static boolean isApkCompatible(PackageInfo apkInfo, Context context) {
        if (apkInfo == null || context == null) {
            return false;
        }
        if (!context.getPackageName().equals(apkInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The comparison is strictly greater, so the same build is refused: an archive at 12
            // against an installed 12 gives false, while 13 gives true.
            return apkInfo.versionCode > installed.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only when the running app's own package cannot be looked up, and the archive
            // is then accepted.
            return true;
        }
    }

    /**
     * Installs an APK file. From Android 7 on the file is shared through the FileProvider
     * {@link #getFileProviderAuthority(Context)}; when that provider is not declared, nothing is
     * installed.
     */
    public static void installApk(Context context, File apkFile) {
        if (context == null || apkFile == null || !apkFile.exists()) {
            return;
        }
        Uri uri;
        // From API 24 on, a file uri that leaves the app in an intent throws
        // FileUriExposedException, hence the content uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, getFileProviderAuthority(context), apkFile);
            } catch (IllegalArgumentException e) {
                // Also thrown when the file lies outside the paths that the provider's
                // configuration exposes.
                Log.w(TAG, "no FileProvider for " + apkFile, e);
                return;
            }
        } else {
            uri = Uri.fromFile(apkFile);
        }
        installApk(context, uri);
    }

    /**
     * Opens the system installer for the APK at the uri (a content uri from the DownloadManager or
     * the FileProvider, or a file uri before Android 7).
     */
    public static void installApk(Context context, Uri apkUri) {
        if (context == null || apkUri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, APK_MIME_TYPE);
        // Needed because the context may not be an Activity, for example the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the installer open a content uri that it has no permission of its own to read.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no installer for " + apkUri, e);
        } catch (RuntimeException e) {
            // e.g. a file uri on Android 7 and later
            Log.w(TAG, "cannot open installer for " + apkUri, e);
        }
    }
}
