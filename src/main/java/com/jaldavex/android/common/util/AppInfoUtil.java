package com.jaldavex.android.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Facts about the installed app and the device, and the link to the app's page in a market.
 */
public class AppInfoUtil {

    private static final String APP_DIR_NAME = "runx";

    private static PackageInfo packageInfo(Context context) {
        // Flags 0 asks only for the basic PackageInfo. A failed lookup returns null, which both
        // version getters turn into empty text.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Empty when the package can't be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // versionCode is an int, so the text is plain digits, e.g. 42 gives "42". Only a failed
        // lookup gives empty text.
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Name of the app's folder on external storage.
     */
    public static String getAppDirName() {
        return APP_DIR_NAME;
    }

    /**
     * Opens this app's page in the given market app; does nothing when that market is missing.
     */
    public static void openAppMarket(Context context, String marketPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
        // setPackage sends the intent to that one market app, so no chooser is shown. If that
        // market is absent, startActivity throws ActivityNotFoundException, which is caught below.
        intent.setPackage(marketPackage);
        // NEW_TASK is needed when the context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // the market is not installed
        }
    }

    /**
     * Package names of the installed apps (used to find a market app); empty when the list cannot
     * be read.
     */
    public static List<String> getInstalledPackageNames(Context context) {
        List<String> names = new ArrayList<>();
        try {
            // Flags 0 gives basic entries, and the order is whatever the package manager returns.
            for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                names.add(info.packageName);
            }
        } catch (RuntimeException e) {
            // the package manager is not reachable
        }
        return names;
    }
}
