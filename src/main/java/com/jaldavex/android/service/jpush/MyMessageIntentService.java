/*
 * Receives Aliyun push callbacks and turns some of them into app actions. When a notification
 * arrives, its extras are checked on the main thread for a coin update or a session-invalid
 * logout, and each is announced on EventBus. When a notification is tapped, its extra string is
 * parsed into a PushBean and stored on RunxApplication with a pending flag. The push is then
 * handled at once by PushNavigator if an activity is resumed; otherwise SplashActivity is started
 * with that state left set. The remaining callbacks only log.
 */
package com.jaldavex.android.service.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.PushBean;
import com.jaldavex.android.bean.eventbus.CoinUpdateEvent;
import com.jaldavex.android.bean.eventbus.SessionInvalidEvent;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.storage.LevelStore;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.ui.main.activity.SplashActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：阿里推送
 */
public class MyMessageIntentService extends AliyunMessageIntentService {

    private static final String TAG = "MyMessageIntentService";

    /**
     * 推送跳转逻辑：
     * 1. 如果App不在前台，进入Splash页面。
     * 2. 如果已经在前台，则直接打开对应页面。
     */
    private void openPushTarget(Context context, String extraMap) {
        // An empty extras string, or one that JsonUtil turns into null, leaves the pending state
        // untouched and opens nothing.
        if (!TextUtils.isEmpty(extraMap)) {
            PushBean pushBean = JsonUtil.fromJson(extraMap, PushBean.class);
            if (pushBean != null) {
                // The bean and flag are stored before the branch, so the same pending state exists
                // whether the push is handled now or after a launch.
                RunxApplication.getInstance().pushBean = pushBean;
                RunxApplication.getInstance().pushPending = true;
                if (ActivityLifecycleTracker.isInForeground()) {
                    PushNavigator.handlePush(context);
                } else {
                    Intent intent = new Intent(context, SplashActivity.class);
                    // A service context has no task of its own, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * 根据推送类型，触发相应逻辑
     */
    private void handlePushExtras(Map<String, String> params) {
        // Notifications without extras carry no type and trigger nothing.
        if (params == null || params.size() == 0) {
            return;
        }
        // Only type "2" and type "14" are acted on; any other value, or a missing type, falls
        // through without effect.
        if ("2".equals(params.get("type"))) { // 更新跑币信息
            EventBus.getDefault().post(new CoinUpdateEvent(true));
        } else if ("14".equals(params.get("type"))) { // session失效，退出登录
            // The stored session key, user, coin and sign data, level store and login state are
            // all cleared before SessionInvalidEvent is posted, so subscribers already see the
            // logged-out state when they react.
            SpUtil.putString(RunxApplication.getInstance(), "session_key", "");
            RunxApplication.getInstance().saveUserCoin(null);
            RunxApplication.getInstance().saveUser(null);
            RunxApplication.getInstance().saveSignInfo(null);
            LevelStore.getInstance().clear();
            RunxApplication.getInstance().loginState = 0;
            EventBus.getDefault().post(new SessionInvalidEvent());
        }
    }

    /**
     * 推送通知的回调方法
     */
    @Override
    protected void onNotification(Context context, String title, String summary, final Map<String, String> extraMap) {
        Log.i(TAG, "收到一条推送通知 ： " + title + ", summary:" + summary);
        // The SDK calls back on this service's worker thread; the events change what screens
        // show, so they are posted from the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handlePushExtras(extraMap);
            }
        });
    }

    /**
     * 推送消息的回调方法
     */
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        // Data-only messages are logged and not acted on.
        Log.i(TAG, "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    /**
     * 应用处于前台时通知到达回调
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                            int openType, String openActivity, String openUrl) {
        Log.i(TAG, "onNotificationReceivedInApp ： "
                + " : " + title
                + " : " + summary
                + "  " + extraMap
                + " : " + openType
                + " : " + openActivity
                + " : " + openUrl);
    }

    /**
     * 应用处于前台时通知被删除回调
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.i(TAG, "onNotificationRemoved ： " + messageId);
    }

    /**
     * 通知点击回调（无跳转动作）
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.i(TAG, "onNotificationClickedWithNoAction ： " + " : " + title + " : " + summary + " : " + extraMap);
        // A tap on a notification with no configured action still opens the push target through
        // the same path as an opened notification.
        openPushTarget(context, extraMap);
    }

    /**
     * 通知点击回调。
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i(TAG, "onNotificationOpened ： " + " : " + title + " : " + summary + " : " + extraMap);
        // Both click callbacks route through openPushTarget, so tapping a notification leads to
        // the same target either way.
        openPushTarget(context, extraMap);
    }

}
