package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the Aliyun push SDK's AliyunMessageIntentService, with no real service behind
 * it: there is no push channel, so an intent comes only from whoever stands for one (a test). As
 * the SDK does, {@link #onHandleIntent} (on the service's worker thread) hands the intent to the
 * callback its action names (the ACTION_ constants below), with the extras {@link #EXTRA_TITLE},
 * {@link #EXTRA_SUMMARY} (a message's content) and {@link #EXTRA_EXTRA_MAP} (the notification's
 * extra parameters as a JSON object text: a Map for onNotification and
 * onNotificationReceivedInApp, the text itself for the click callbacks), and for the callbacks
 * that take them {@link #EXTRA_OPEN_TYPE}, {@link #EXTRA_OPEN_ACTIVITY}, {@link #EXTRA_OPEN_URL}
 * and {@link #EXTRA_MESSAGE_ID}. An intent with another action is ignored.
 */
public abstract class AliyunMessageIntentService extends IntentService {

    public static final String ACTION_NOTIFICATION = "com.alibaba.sdk.android.push.action.NOTIFICATION";
    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.action.MESSAGE";
    public static final String ACTION_NOTIFICATION_RECEIVED_IN_APP =
            "com.alibaba.sdk.android.push.action.NOTIFICATION_RECEIVED_IN_APP";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.sdk.android.push.action.NOTIFICATION_REMOVED";
    public static final String ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION =
            "com.alibaba.sdk.android.push.action.NOTIFICATION_CLICKED_WITH_NO_ACTION";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.sdk.android.push.action.NOTIFICATION_OPENED";

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXTRA_MAP = "extraMap";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";
    public static final String EXTRA_MESSAGE_ID = "messageId";

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        String extraMap = intent.getStringExtra(EXTRA_EXTRA_MAP);
        switch (action) {
            case ACTION_NOTIFICATION:
                onNotification(this, title, summary, toMap(extraMap));
                break;
            case ACTION_MESSAGE:
                CPushMessage message = new CPushMessage();
                message.setTitle(title);
                message.setContent(summary);
                onMessage(this, message);
                break;
            case ACTION_NOTIFICATION_RECEIVED_IN_APP:
                onNotificationReceivedInApp(this, title, summary, toMap(extraMap),
                        intent.getIntExtra(EXTRA_OPEN_TYPE, 0), intent.getStringExtra(EXTRA_OPEN_ACTIVITY),
                        intent.getStringExtra(EXTRA_OPEN_URL));
                break;
            case ACTION_NOTIFICATION_REMOVED:
                onNotificationRemoved(this, intent.getStringExtra(EXTRA_MESSAGE_ID));
                break;
            case ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION:
                onNotificationClickedWithNoAction(this, title, summary, extraMap);
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotificationOpened(this, title, summary, extraMap);
                break;
            default:
                Log.d("AliyunMessageIntentService", "stand-in push SDK: intent " + action + " ignored");
                break;
        }
    }

    /**
     * The extra parameters as a map of texts; none (or a text that is no JSON object) gives an
     * empty map.
     */
    private static Map<String, String> toMap(String extraMap) {
        Map<String, String> map = new HashMap<>();
        if (extraMap != null) {
            try {
                JSONObject json = new JSONObject(extraMap);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, json.optString(key));
                }
            } catch (JSONException e) {
                Log.w("AliyunMessageIntentService", "extraMap is not a JSON object: " + extraMap);
            }
        }
        return map;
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
