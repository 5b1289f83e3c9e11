/*
 * Sets a square drawable, loaded from a resource ID, on a CheckBox or a TextView, and tests
 * whether a TextView's text is wider than the screen width minus a dp offset. Nothing is kept
 * between calls.
 */
package com.jaldavex.android.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.CheckBox;
import android.widget.TextView;

public class DrawableUtils {
    /**
     * 设置复选框
     */
    public static void setCheckBoxDrawable(Context context, CheckBox checkBox,int Id,int w) {
        Drawable drawable = ContextCompat.getDrawable(context, Id);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set first to
        // a w by w square in pixels.
        drawable.setBounds(0, 0, w, w);
        checkBox.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setCompoundDrawable(Context context, TextView textView, int Id,int w,int direction) {
        Drawable drawable = ContextCompat.getDrawable(context, Id);
        drawable.setBounds(0, 0, w, w);
        // Values 1 to 4 choose left, top, right or bottom, and any other value leaves the view
        // unchanged. Each case sets all four sides, which clears the other three.
        switch (direction){
            case 1:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case 2:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case 3:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
                default:
                    break;
        }
    }

    public static boolean isTextTooWide(Context context,TextView textView,int offsetDp) {
        int screenW = ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context,offsetDp);
        // The test is strictly greater, so text exactly as wide as the limit returns false.
        if (ScreenUtil.getTextWidth(textView) > screenW) {
            return true;
        }
        return false;
    }
}
