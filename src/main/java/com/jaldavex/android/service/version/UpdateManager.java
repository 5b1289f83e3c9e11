/*
 * Runs an in-app update. showUpdateDialog shows a VersionDialog, and its callback calls
 * startUpdate. If an installed app store matches the build's analytics channel, startUpdate opens
 * that store. Otherwise it installs an already downloaded compatible APK or enqueues a new
 * download through ApkDownloader. Package names, channel and storage paths all come from
 * RunxApplication, and the class keeps no state beyond its single lazily created instance.
 */
package com.jaldavex.android.service.version;

import android.content.Context;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.common.util.AppInfoUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.VersionDialog;
import com.umeng.analytics.AnalyticsConfig;

import java.io.File;
import java.util.List;

public class UpdateManager {

    private static UpdateManager instance;

    /**
     * Created on the first call; every caller then shares this one object.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * 开始更新
     */
    private void startUpdate(Context context, String apkUrl, String title, String desc) {

        // The installed package list decides whether the store route is tried; a null or empty
        // list skips the store lookup and goes straight to the URL check.
        List<String> packageNames = AppInfoUtil
                .getInstalledPackageNames(RunxApplication.getInstance());

        if (packageNames == null || packageNames.isEmpty()) {
            // An empty or null apkUrl ends here with a toast, and no download is enqueued.
            if(TextUtils.isEmpty(apkUrl)) { // 下载地址有错
                ToastUtil.show(RunxApplication.getInstance(), "下载地址有误！");
            } else {
                installOrDownload(context, apkUrl, title, desc);
            }
        } else {
            // The channel comes from the analytics library for this build. An empty channel, or
            // one whose store is not installed, makes findMarketPackage return null and falls back
            // to the download path.
            String channel = AnalyticsConfig.getChannel(RunxApplication.getInstance());
            String marketPackage = findMarketPackage(channel, packageNames);
            if (TextUtils.isEmpty(marketPackage)) {
                if(TextUtils.isEmpty(apkUrl)) { // 下载地址有错
                    ToastUtil.show(RunxApplication.getInstance(), "下载地址有误！");
                } else {
                    installOrDownload(context, apkUrl, title, desc);
                }
            } else {
                // When a store is found, apkUrl is never used, even if it is empty.
                AppInfoUtil.openAppMarket(RunxApplication.getInstance(), marketPackage);
            }
        }
    }

    /**
     * Checks the app's external Downloads folder for packageName.apk, the path ApkDownloader
     * writes to. An existing file is installed directly only if VersionUpdater judges its archive
     * info compatible. A missing or incompatible file leads to a new download under the same name.
     */
    private void installOrDownload(Context context, String apkUrl, String title, String desc) {
        String packageName = RunxApplication.getInstance().getPackageName();
        File apk = new File(RunxApplication.getInstance()
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                packageName + ".apk");
        if (apk.exists()) {
            if (VersionUpdater.isApkCompatible(
                    VersionUpdater.getArchivePackageInfo(context, apk.getPath()), context)) { // 已下载
                VersionUpdater.installApk(context, apk);
            } else {
                ApkDownloader.getInstance(context).enqueueDownload(
                        apkUrl, title, desc, packageName);
            }
        } else { // 没下载
            ApkDownloader.getInstance(context).enqueueDownload(
                    apkUrl, title, desc, packageName);
        }
    }
    /**
     * 根据渠道名查应用商店
     */
    public String findMarketPackage(String channel, List<String> packageNames) {
        // Each channel value pairs with exactly one store package, so the loop returns the first
        // installed package that pairs with the channel. A null or empty channel returns null
        // without reading packageNames; otherwise packageNames must be non-null.
        if (!TextUtils.isEmpty(channel)) {
            for (String packageName : packageNames) {
                if ("market_xiaomi".equals(channel) && "com.xiaomi.market".equals(packageName)) {
                    return "com.xiaomi.market";
                } else if ("market_360".equals(channel)
                        && "com.qihoo.appstore".equals(packageName)) {
                    return "com.qihoo.appstore";
                } else if ("market_myapp".equals(channel)
                        && "com.tencent.android.qqdownloader".equals(packageName)) {
                    return "com.tencent.android.qqdownloader";
                } else if ("market_baidu".equals(channel)
                        && "com.baidu.appsearch".equals(packageName)) {
                    return "com.baidu.appsearch";
                } else if ("market_huawei".equals(channel)
                        && "com.huawei.appmarket".equals(packageName)) {
                    return "com.huawei.appmarket";
                } else if ("market_anzhi".equals(channel)
                        && "cn.goapk.market".equals(packageName)) {
                    return "cn.goapk.market";
                } else if ("market_oppo".equals(channel)
                        && "com.oppo.market".equals(packageName)) {
                    return "com.oppo.market";
                } else if ("market_vivo".equals(channel)
                        && "com.bbk.appstore".equals(packageName)) {
                    return "com.bbk.appstore";
                }
            }
            // Reached when the channel is unknown or its store is not installed.
            return null;
        } else {
            return null;
        }
    }

    /**
     * 显示更新对话框
     */
    public void showUpdateDialog(final Context context,
                                 final String appName,
                                 String versionName,
                                 final String versionInfo,
                                 final String apkUrl) {

        // For example, appName "App" and versionName "1.2" give "Appv1.2", which becomes the
        // download notification title.
        final String title = appName + "v" + versionName;
        final VersionDialog versionDialog =
                VersionDialog.newInstance(versionName, versionInfo);
        // The callback ignores resultCode and object, so any result the dialog reports starts the
        // update.
        versionDialog.setCallback(new DialogCallback() {
            @Override
            public void onResult(int resultCode, Object object) {
                // versionInfo is also used as the download notification description.
                startUpdate(context, apkUrl, title, versionInfo);
            }
        });
        // context must be an AppCompatActivity; any other Context fails this cast with
        // ClassCastException.
        versionDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), VersionDialog.class.getName());
    }
}
