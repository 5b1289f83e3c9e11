/*
 * Each conversion passes the value and its unit to TypedValue.applyDimension with the chosen
 * display metrics, then rounds the float result half away from zero.
 */
package com.jaldavex.android.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp and sp to pixel conversion, rounded to the nearest pixel (e.g. 10dp at density 3 is 30px,
 * 0.5dp at density 1 is 1px). The callers use several names for the same two conversions:
 * dp2px, dpToPx, dip2px and toPx convert dp; sp2px and spToPx convert sp (they follow the user's
 * font scale). A null context uses the system display metrics.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)));
    }

    public static int spToPx(Context context, float sp) {
        return sp2px(context, sp);
    }

    private static DisplayMetrics metrics(Context context) {
        // Resources.getSystem() gives the device's metrics, without any configuration applied to
        // the app's own resources.
        return context == null ? Resources.getSystem().getDisplayMetrics()
                : context.getResources().getDisplayMetrics();
    }

    private static int round(float px) {
        // The int cast truncates toward zero, so adding or subtracting 0.5 first rounds halves
        // away from zero. For example, 1.5px gives 2 and -1.5px gives -2, while 0.4px gives 0, so
        // a tiny nonzero size can disappear.
        return (int) (px >= 0 ? px + 0.5f : px - 0.5f);
    }
}
