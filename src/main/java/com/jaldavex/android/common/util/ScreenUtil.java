/*
 * Reads sizes from the display metrics and from the platform's own dimension resources. It
 * measures views that are not laid out yet by running measure with unbounded specs. Measuring sets
 * the view's measured size as a side effect, and that size stays until the next layout pass.
 */
package com.jaldavex.android.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Screen size, system bar heights, and the natural size of views that are not laid out yet.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The display density of the device, e.g. 3.0 on a 480dpi screen.
     */
    public static float getDensity() {
        // Uses Resources.getSystem(), so it needs no context, but it also ignores any density
        // override on an app context.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 0 when the system does not define the height.
     */
    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    /**
     * 0 when the system does not define the height.
     */
    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform has no dimension by that name.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Measures the view with no size limit and returns the width it wants; the view need not be
     * attached or laid out.
     */
    public static int getViewWidth(View view) {
        measureUnspecified(view);
        return view.getMeasuredWidth();
    }

    /**
     * Like {@link #getViewWidth(View)}, for the height.
     */
    public static int getViewHeight(View view) {
        measureUnspecified(view);
        return view.getMeasuredHeight();
    }

    /**
     * Same as {@link #getViewWidth(View)}.
     */
    public static int measureWidth(View view) {
        return getViewWidth(view);
    }

    private static void measureUnspecified(View view) {
        // UNSPECIFIED lets the view take whatever size its content wants. A view whose size
        // depends on its parent can report a size it would not get in a real layout.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    /**
     * Width in pixels of the view's current text drawn with its own paint, on one line.
     */
    public static float getTextWidth(TextView textView) {
        CharSequence text = textView.getText();
        if (text == null || text.length() == 0) {
            return 0;
        }
        // The width ignores padding, line wrapping and compound drawables; an empty text gives 0
        // without using the paint.
        return textView.getPaint().measureText(text, 0, text.length());
    }

    /**
     * Sets the margins in pixels; does nothing when the view's layout params have no margins.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            // requestLayout makes the parent apply the changed margins on the next layout pass.
            view.requestLayout();
        }
    }
}
