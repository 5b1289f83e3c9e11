/*
 * Turns the system's close-system-dialogs broadcast into HomeKeyListener calls, using the
 * broadcast's reason extra to tell the home key from the recent-apps key. The receiver only hears
 * broadcasts between register and unregister on the stored context. The listener may be set or
 * replaced at any time, since each broadcast reads it afresh.
 */
package com.jaldavex.android.service.homekey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

/**
 * 功能：监听home键和最近任务键
 */
public class ScreenReceiverManager {

    private Context context;
    private IntentFilter filter = null;
    private HomeKeyListener listener;

    /**
     * 系统对话框关闭广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                // An absent reason or any value other than exactly "homekey" or "recentapps" is
                // ignored and reaches no listener.
                String reason = intent.getStringExtra("reason");
                if (!TextUtils.isEmpty(reason)) {
                    if ("homekey".equals(reason)) {
                        if (listener != null) {
                            listener.onHomeKeyPressed();
                        }
                    } else if (reason.equals("recentapps")) {
                        if (listener != null) {
                            listener.onRecentAppsPressed();
                        }
                    }
                }
            }
        }
    };

    public ScreenReceiverManager(Context context) {
        this.context = context;
        filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void register() {
        if (context != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    public void setListener(HomeKeyListener listener) {
        this.listener = listener;
    }


    /**
     * This must follow a matching register; the platform throws IllegalArgumentException when
     * asked to unregister a receiver that is not registered.
     */
    public void unregister() {
        if (context != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
