package com.jaldavex.android.api.config;

import android.content.Context;
import android.text.TextUtils;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.common.util.SpUtil;

import java.util.Properties;

/**
 * The addresses of the app's servers and pages, as AppConfigLoader read them from the config file
 * that ships with the app (assets/app_config.properties).
 */
public class AppConfig {

    private static AppConfig instance;

    private Properties properties = new Properties();

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    /**
     * The API server for the environment chosen in the settings: PROD by default, another
     * configured environment (api.base_url.TEST ...), or the host typed in for CUSTOM.
     */
    public String getBaseUrl() {
        Context context = RunxApplication.getInstance();
        String environment = SpUtil.get(context, "environment", "PROD");
        if ("CUSTOM".equals(environment)) {
            return "http://" + SpUtil.get(context, "environment_custom", "") + "/";
        }
        return properties.getProperty("api.base_url." + environment,
                properties.getProperty("api.base_url"));
    }

    /**
     * The chat socket, used when the remote config gives none.
     */
    public String getLiveUrl() {
        return properties.getProperty("chat.url");
    }

    public String getAgreementUrl() {
        return page("page.agreement");
    }

    public String getStandardUrl() {
        return page("page.standard");
    }

    public String getAboutUsUrl() {
        return page("page.about_us");
    }

    public String getRealTimeUrl(long matchId, String groupId) {
        return String.format(page("page.real_time"), matchId, groupId);
    }

    /**
     * Pages given as a path are served by the API server.
     */
    private String page(String key) {
        String page = properties.getProperty(key, "");
        return TextUtils.isEmpty(page) || page.contains("://") ? page : getBaseUrl() + page;
    }
}
