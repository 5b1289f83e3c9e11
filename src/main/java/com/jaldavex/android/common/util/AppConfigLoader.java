/*
 * Builds a Properties from the bundled asset, lets system properties replace the values of keys
 * found in the file, and hands the result to AppConfig. load opens the asset through the
 * application instance, so that instance must exist first.
 */
package com.jaldavex.android.common.util;

import android.util.Log;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.config.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the app's config file (assets/app_config.properties) into AppConfig. A system property of
 * the same name overrides an entry, so a run or a test can point the app at another server.
 */
public class AppConfigLoader {

    private static final String CONFIG_FILE = "app_config.properties";
    private static final String TAG = "AppConfigLoader";

    private static AppConfigLoader instance;

    public static AppConfigLoader getInstance() {
        if (instance == null) {
            instance = new AppConfigLoader();
        }
        return instance;
    }

    public void load() {
        Properties properties = new Properties();
        try (InputStream in = RunxApplication.getInstance().getAssets().open(CONFIG_FILE)) {
            properties.load(in);
        } catch (IOException e) {
            // A missing or unreadable file is only logged. AppConfig then receives whatever was
            // read, which may be an empty set.
            Log.e(TAG, "can't read " + CONFIG_FILE, e);
        }
        // Only keys present in the file are checked, so a system property whose key is not in the
        // file is never added.
        for (String key : properties.stringPropertyNames()) {
            // The file's value is the default passed to getProperty, so a key with no system
            // property keeps its value from the file.
            properties.setProperty(key, System.getProperty(key, properties.getProperty(key)));
        }
        AppConfig.getInstance().setProperties(properties);
    }
}
