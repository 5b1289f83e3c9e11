/*
 * Callbacks that ScreenReceiverManager fires when the system reports a home-key or recent-apps
 * press.
 */
package com.jaldavex.android.service.homekey;

/**
 * 功能：监听home键
 */
public interface HomeKeyListener {

    void onHomeKeyPressed();

    void onRecentAppsPressed();
}
