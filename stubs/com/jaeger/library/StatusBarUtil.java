package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Small replacement for StatusBarUtil (com.jaeger.library), written for this project: colours the
 * status bar, or lets the activity's content draw beneath it, on API 21 and later (earlier
 * versions are left alone).
 * <p>
 * An {@code alpha} argument is the strength, 0 to 255, of black laid over the status bar.
 */
public class StatusBarUtil {

    private static final int TAG_OFFSET = 0x7e000001;

    private StatusBarUtil() {
    }

    /** Colours the status bar with color darkened by a black layer of the given alpha. */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        // Below API 21 this stub does nothing. The library's StatusBarUtil also handles API 19 and
        // 20 by making the status bar translucent and adding a coloured view of status bar height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(color, statusBarAlpha));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
    }

    /** Colours the status bar with exactly this colour. */
    public static void setColor(Activity activity, int color) {
        // This overload lays no black over the colour. The library's StatusBarUtil uses its
        // default alpha of 112 here.
        setColor(activity, color, 0);
    }

    /** Lets the content draw beneath the status bar, which is covered with black of this alpha. */
    public static void setTranslucent(Activity activity, int statusBarAlpha) {
        drawBehindStatusBar(activity, statusBarAlpha);
    }

    /**
     * For screens whose top is an image: the content draws beneath the status bar (black of this
     * alpha over it), and needOffsetView, if given, is moved down by the status bar height (once).
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        drawBehindStatusBar(activity, statusBarAlpha);
        offsetView(activity, needOffsetView);
    }

    /**
     * As {@link #setTranslucentForImageView}, for an activity whose content is a fragment: the
     * content root also drops any status-bar padding it was given, so the fragment reaches the top.
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTranslucentForImageView(activity, statusBarAlpha, needOffsetView);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            if (root.getFitsSystemWindows()) {
                root.setFitsSystemWindows(false);
                root.setPadding(root.getPaddingLeft(), 0, root.getPaddingRight(), root.getPaddingBottom());
            }
        }
    }

    /** Dark status bar icons and text, for light status bar colours (API 23 and later). */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static void drawBehindStatusBar(Activity activity, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(clamp(statusBarAlpha), 0, 0, 0));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private static void offsetView(Activity activity, View view) {
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (Boolean.TRUE.equals(view.getTag(TAG_OFFSET))) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(activity);
            view.setLayoutParams(lp);
            view.setTag(TAG_OFFSET, Boolean.TRUE);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private static int clamp(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }

    private static int darken(int color, int alpha) {
        float keep = 1 - clamp(alpha) / 255f;
        int red = (int) (Color.red(color) * keep + 0.5f);
        int green = (int) (Color.green(color) * keep + 0.5f);
        int blue = (int) (Color.blue(color) * keep + 0.5f);
        // This stub keeps the input colour's own alpha. The library's StatusBarUtil always returns
        // the darkened colour fully opaque.
        return Color.argb(Color.alpha(color), red, green, blue);
    }
}
