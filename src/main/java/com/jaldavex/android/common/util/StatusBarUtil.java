/*
 * Sets the window flags and the colour that make the status bar an opaque bar in the theme colour
 * with light icons. It only touches the window on API 21 and above, and only when the screen is
 * being shown.
 */
package com.jaldavex.android.common.util;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jaldavex.android.R;

/**
 * Status bar look of the app's own screens (the outside library com.jaeger.library.StatusBarUtil
 * is used for the translucent ones).
 */
public class StatusBarUtil {

    /**
     * When the screen becomes visible, paints the status bar in the theme colour with light
     * icons, to match the red toolbar below it; when it is hidden, nothing changes (the screen
     * shown next sets its own look). Needs API 21; below that nothing happens.
     */
    public static void setStatusBarStyle(Activity activity, boolean visible) {
        if (!visible || activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // If the translucent status flag stayed on, content would show through the bar and hide
        // the colour set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Only the light-status-bar bit is cleared; the other system UI flags keep their
            // values.
            decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
