package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

/**
 * Small replacement for the SmartRefreshLayout library (com.scwang.smartrefresh, 1.1 API), written
 * for this project: converts density-independent pixels to pixels with the system display metrics.
 */
public class DensityUtil {

    private final float density;

    public DensityUtil() {
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    /** Converts dp to whole pixels, rounding to the nearest pixel. */
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Converts dp to whole pixels with the density read when this object was created. */
    public int dip2px(float dpValue) {
        return (int) (0.5f + dpValue * density);
    }
}
