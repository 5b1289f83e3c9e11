package com.jaldavex.android;

import android.app.NotificationManager;
import android.content.Context;

import com.jaldavex.android.api.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints what it set up. Not a test: the
 * README's start command runs it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        RunxApplication app = RunxApplication.getInstance();
        NotificationManager notifications =
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println("== RunxApplication started");
        System.out.println("API server:        " + AppConfig.getInstance().getBaseUrl());
        System.out.println("chat socket:       " + AppConfig.getInstance().getLiveUrl());
        System.out.println("ApiService:        " + app.getAppComponent().provideAppComponent());
        System.out.println("WeChat API:        " + app.getWxApi());
        System.out.println("push channel \"1\":  " + notifications.getNotificationChannel("1"));
        System.out.println("session key:       '" + app.getSessionKey() + "', user: " + app.getUser());
    }
}
