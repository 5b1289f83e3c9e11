/*
 * Serves as the process-wide Application. onCreate stores the instance in a static field, starts
 * the WeChat, Umeng, TalkingData, Bugly and Alibaba push SDKs, and points the storage singletons
 * at this context. It then registers an activity lifecycle tracker and builds the component that
 * hands out ApiService. Other code reaches it through getInstance and reads or writes its public
 * fields. The save and get pairs keep the user, IsSignBean, coin and service beans as Gson JSON
 * strings in SpUtil under fixed keys. Saving null writes an empty string, which the getters turn
 * back into null.
 */
package com.jaldavex.android;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.HuaWeiRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.g.a.a.a_2;
import com.google.gson.Gson;
import com.jaldavex.android.bean.PushBean;
import com.jaldavex.android.bean.eventbus.CoinUpdateEvent;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.bean.mine.IsSignBean;
import com.jaldavex.android.bean.mine.UserCoinBean;
import com.jaldavex.android.bean.shop.GoldAndServiceBean;
import com.jaldavex.android.common.storage.FocusStore;
import com.jaldavex.android.common.storage.LevelStore;
import com.jaldavex.android.common.storage.SplashConfigStore;
import com.jaldavex.android.common.util.AppConfigLoader;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.component.ComponentProvider;
import com.jaldavex.android.component.DaggerAppComponent2;
import com.jaldavex.android.di.module.AppModule;
import com.jaldavex.android.di.module.NetModule;
import com.jaldavex.android.service.jpush.ActivityLifecycleTracker;
import com.jaldavex.android.widget.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;

public class RunxApplication extends Application {

    public PushBean pushBean;
    public int pendingCount;

    /**
     * Assigned at the start of onCreate and never cleared, so getInstance returns null only to
     * code that runs before that point, such as anything called from attachBaseContext.
     */
    private static RunxApplication instance;
    /**
     * Stays null until the last step of onCreate, so getAppComponent returns null to anything that
     * onCreate starts earlier.
     */
    private ComponentProvider appComponent;
    private IWXAPI wxApi;
    public boolean initialized = false;
    public boolean ready = false;

    public int timeoutSeconds = 60;
    public int retryCount = 3;

    /**
     * Set with pushBean when a push is opened; PushNavigator.handlePush acts only while it is set.
     */
    public boolean pushPending;
    public int loginState;
    /**
     * Splash settings: review mode shortens the advert countdown; skipAdvert goes straight on.
     */
    public boolean reviewMode;
    public boolean skipAdvert;
    /**
     * Polling interval in seconds from the splash config, 60 until it arrives.
     */
    public int refreshInterval = 60;
    /**
     * Level a user needs to post, from the splash config.
     */
    public int limitLevel;
    /**
     * Set when the league list changed; the home screen then marks its add-channel button.
     */
    public boolean hasNewChannel;
    public int unreadMessageCount;

    public static RunxApplication getInstance() {
        return instance;
    }

    static {
        // Runs once when the class loads, before onCreate, so every SmartRefreshLayout created
        // afterwards without a header of its own gets a RefreshHeaderView built from the layout's
        // context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new RefreshHeaderView(context);
            }
        });
    }

    /**
     * Creates the notification channel first, then initialises the Alibaba push service and
     * registers this device with it. The callbacks only log, so a failed registration does not
     * stop startup. The Xiaomi and Huawei registrations run right after register is called,
     * without waiting for either callback.
     */
    private void initPush(Context context) {
        // Android 8.0+通知渠道
        createNotificationChannel();
        PushServiceFactory.init(context);
        PushServiceFactory.getCloudPushService().register(context, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("MyMessageReceiver", "init cloudchannel success");
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.e("MyMessageReceiver", "init cloudchannel failed -- errorcode:" + s + " -- errorMessage:" + s1);
            }
        });
        // 注册小米和华为推送
        MiPushRegister.register(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(context);
    }

    /**
     * Android  8.0+通知渠道
     */
    private void createNotificationChannel() {
        // 注册通知渠道
        if (Build.VERSION.SDK_INT >= 26) {// 8.0及以上才需要设置
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // 通知渠道的id
            String id = "1";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "notification channel";
            // 用户可以看到的通知渠道的描述
            String description = "notification description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Android keeps a channel's importance, lights and vibration as they were when channel
            // "1" was first created. Calling createNotificationChannel again on later launches
            // does not change those settings, so edits here reach only new installs or users whose
            // channel was removed.
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setDescription(description);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            // Values alternate off and on times in milliseconds, starting with a 100 ms wait: 200
            // on, 300 off, 400 on, 500 off, 400 on, 300 off, 200 on, 400 off, for 2800 ms in all.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // 最后在notificationmanager中创建该通知渠道
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Reads the channel through getInstance, which works only because onCreate sets instance
     * before calling this method.
     */
    private void initUmeng() {
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.openActivityDurationTrack(false);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, AnalyticsConfig.getChannel(
            RunxApplication.getInstance()));
    }

    /**
     * Bugly gets the same channel value from AnalyticsConfig that Umeng gets, so crash reports and
     * analytics are grouped under one channel.
     */
    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        CrashReport.setAppChannel(getApplicationContext(), AnalyticsConfig.getChannel(this));
    }

    /**
     * LOG_ON is set before init so the SDK's own logging is already on during initialisation.
     */
    private void initTalkingData() {
        TCAgent.LOG_ON = true;
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true);
        TalkingDataAppCpa.init(this, "YOUR_TALKINGDATA_APP_ID", "channelId");
    }

    /**
     * Creates the WeChat API object and registers the app id with it; getWxApi returns null until
     * onCreate has run this.
     */
    private void initWeChat() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Writes an empty string instead of removing the key when user is null; getUser treats that
     * empty text as no user and returns null. A new Gson is built on each call.
     */
    public void saveUser(UserBean user) {
        if (user == null) {
            SpUtil.put(this, "user_info", "");
        } else {
            String json = new Gson().toJson(user, UserBean.class);
            SpUtil.put(this, "user_info", json);
        }
    }

    public void saveSignInfo(IsSignBean sign) {
        if (sign == null) {
            SpUtil.put(this, "user_sign", "");
        } else {
            String json = new Gson().toJson(sign, IsSignBean.class);
            SpUtil.put(this, "user_sign", json);
        }
    }

    /**
     * Posts CoinUpdateEvent on the default EventBus after the write, so a subscriber that calls
     * getUserCoin sees the new value. The event is posted even when coin is null and the stored
     * value was just cleared.
     */
    public void saveUserCoin(UserCoinBean coin) {
        if (coin == null) {
            SpUtil.put(this, "user_coin", "");
        } else {
            String json = new Gson().toJson(coin, UserCoinBean.class);
            SpUtil.put(this, "user_coin", json);
        }
        EventBus.getDefault().post(new CoinUpdateEvent());
    }

    public void saveServiceInfo(GoldAndServiceBean service) {
        if (service == null) {
            SpUtil.put(this, "service_info", "");
        } else {
            String json = new Gson().toJson(service, GoldAndServiceBean.class);
            SpUtil.put(this, "service_info", json);
        }
    }

    public ComponentProvider getAppComponent() {
        return appComponent;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Read from SpUtil on every call, with no copy kept in this class.
     */
    public String getSessionKey() {
        return SpUtil.get(this, "session_key");
    }

    /**
     * Parses the stored JSON on every call, so each call returns a new UserBean; changes to it are
     * not stored until it is passed back to saveUser.
     */
    public UserBean getUser() {
        String json = SpUtil.get(this, "user_info");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserBean.class);
    }

    /**
     * Calls getUser twice, so the JSON is parsed twice. A stored user with id 42 gives "42", and
     * no stored user gives an empty string rather than null.
     */
    public String getUserId() {
        return getUser() != null ? String.valueOf(getUser().getId()) : "";
    }

    public UserCoinBean getUserCoin() {
        String json = SpUtil.get(this, "user_coin");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserCoinBean.class);
    }

    public IsSignBean getSignInfo() {
        String json = SpUtil.get(this, "user_sign");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, IsSignBean.class);
    }

    public GoldAndServiceBean getServiceInfo() {
        String json = SpUtil.get(this, "service_info");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, GoldAndServiceBean.class);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached and before onCreate, so classes kept in
        // secondary dex files can be loaded when onCreate starts the SDKs.
        android.support.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initUmeng, which reads the instance through getInstance.
        instance = this;
        a_2.a(this);
        initWeChat();
        AppConfigLoader.getInstance().load();
        initUmeng();
        initTalkingData();
        initBugly();
        initPush(this);
        // The storage singletons get this context in onCreate, which finishes before the first
        // activity is created, so screens find them ready.
        SplashConfigStore.getInstance().init(this);
        FocusStore.getInstance().setContext(this);
        LevelStore.getInstance().setContext(this);
        // Registered during onCreate, so the tracker receives callbacks from the first activity
        // onwards.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        // Built last. The Builder uses the given AppModule, and the ComponentProvider it returns
        // serves one shared ApiService.
        appComponent = DaggerAppComponent2.builder().netModule(new NetModule(this)).appModule(
            new AppModule()).build();
    }
}
