/*
 * Stores a splash configuration object and its module list through SpUtil. The keys are built from
 * a fixed app name, the analytics channel and the app version name. init must run before the other
 * methods, since it sets the context and both keys. saveConfig writes the module list and the
 * whole object as JSON, and isModuleAllowed and loadConfig read them back.
 */
package com.jaldavex.android.common.storage;

import android.content.Context;
import android.text.TextUtils;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.splash.CastrateBean;
import com.jaldavex.android.common.util.AppInfoUtil;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.umeng.analytics.AnalyticsConfig;

import java.util.List;

/**
 * 启动页配置存储
 */
public class SplashConfigStore {

    private static SplashConfigStore instance = null;

    /**
     * Key for the module list. configKey is the same text plus "_obj".
     */
    private String prefsKey;
    private String configKey;
    private final String appName = "runx";//sp里	app 标识

    private Context context;

    public SplashConfigStore() {

    }

    public static SplashConfigStore getInstance() {
        if (instance == null) {
            instance = new SplashConfigStore();
        }
        return instance;
    }

    private void saveModules(List<String> modules) {
        String result = "";
        // A null or empty list is saved as an empty string, after which isModuleAllowed denies
        // every module.
        if (modules != null && !modules.isEmpty()) {
            result = JsonUtil.toJson(modules);
        }
        SpUtil.putString(RunxApplication.getInstance(), prefsKey, result);
    }

    public void init(Context context) {
        this.context = context;
        // An empty channel falls back to the app name. Example: no channel gives "runx_runx_"
        // followed by the version name, and configKey gets "_obj" appended.
        prefsKey = appName + "_" + (TextUtils.isEmpty(AnalyticsConfig.getChannel(context)) ? appName : AnalyticsConfig.getChannel(context)) + "_" + AppInfoUtil.getVersionName(context);
        configKey = String.format("%s_%s", appName + "_" + (TextUtils.isEmpty(AnalyticsConfig.getChannel(context)) ? appName : AnalyticsConfig.getChannel(context)) + "_" + AppInfoUtil.getVersionName(context), "obj");
    }

    /**
     * A null bean leaves the module key untouched and writes an empty string to the config key.
     * Both writes use the application instance, not the init context.
     */
    public void saveConfig(CastrateBean castrateBean) {
        String result = "";
        if (castrateBean != null) {
            saveModules(castrateBean.getModules());
            result = JsonUtil.toJson(castrateBean);
        }
        SpUtil.putString(RunxApplication.getInstance(), configKey, result);
    }

    /**
     * If no module key was ever saved, every module is allowed. A saved empty string or empty list
     * allows none. Otherwise only listed names pass.
     */
    public boolean isModuleAllowed(String module) {
        if (!SpUtil.contains(context, prefsKey)) {
            return true;
        }
        String jsonList = SpUtil.getString(context, prefsKey);
        if (TextUtils.isEmpty(jsonList)) {
            return false;
        }
        List<String> modules = JsonUtil.fromJsonList(jsonList, String.class);
        if (modules == null || modules.isEmpty()) {
            return false;
        }
        return modules.contains(module);
    }

    public CastrateBean loadConfig() {
        String json = SpUtil.getString(context, configKey);
        // Returns null when nothing, or an empty string, is stored.
        return TextUtils.isEmpty(json) ? null : JsonUtil.fromJson(json, CastrateBean.class);
    }
}
