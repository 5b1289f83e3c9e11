package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * Stand-in for the Aliyun push SDK's AliyunMessageIntentService, with no real service behind
 * it. The real service turns intents from the push channel into the callbacks below; the
 * stand-in has no push channel, so {@link #onHandleIntent} ignores every intent and none of the
 * callbacks is ever called by the SDK.
 */
public abstract class AliyunMessageIntentService extends IntentService {

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d("AliyunMessageIntentService", "stand-in push SDK: intent ignored, no push channel");
    }

    protected abstract void onNotification(Context context, String title, String summary,
                                           Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
                                                        Map<String, String> extraMap, int openType,
                                                        String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title,
                                                              String summary, String extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary,
                                                 String extraMap);
}
