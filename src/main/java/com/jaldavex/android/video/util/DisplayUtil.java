/*
 * Reads display metrics from the context's resources to give the screen width and convert dp to
 * pixels.
 */
package com.jaldavex.android.video.util;

import android.content.Context;

/**
 * Screen sizes and unit conversion for the player module.
 */
public class DisplayUtil {

    /**
     * The current width of the display in pixels; it follows the orientation, so in landscape it
     * is the long side.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Converts density-independent pixels to pixels, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up for non-negative values: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
