/*
 * Handles DownloadManager broadcasts. When a download completes, it looks up the file's URI and
 * installs it through VersionUpdater. On Android O and later, if the app may not request package
 * installs, it posts a VersionEvent carrying the URI on the default EventBus instead. A click on
 * the download notification opens the system downloads screen.
 */
package com.jaldavex.android.service.version;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.jaldavex.android.bean.eventbus.VersionEvent;

import org.greenrobot.eventbus.EventBus;

public class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // Uses -1 when the broadcast carries no download id.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if(downloadManager != null) {
                Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
                // A null URI means the download left no usable file, so the user gets a short
                // failure toast.
                if(uri != null) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From Android O, installing needs the user's install-unknown-apps grant;
                        // without it, the URI goes out through the event and is not installed
                        // here.
                        boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                        if (hasInstallPermission) {
                            VersionUpdater.installApk(context, uri);
                        } else {
                            EventBus.getDefault().post(new VersionEvent(uri));
                        }
                    } else {
                        VersionUpdater.installApk(context, uri);
                    }
                } else {
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            }

        } else if(intent.getAction().equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
            Intent viewDownloadIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // NEW_TASK is required because a receiver's context is not an Activity.
            viewDownloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(viewDownloadIntent);
        }
    }
}
