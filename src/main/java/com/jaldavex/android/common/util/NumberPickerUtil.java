/*
 * Both setters go through setField, which writes a declared NumberPicker field by reflection and
 * reports whether it worked. The picker is redrawn only when the write succeeded.
 */
package com.jaldavex.android.common.util;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

/**
 * Styles the selection divider of a NumberPicker, which has no public setters for it, through
 * its private fields (mSelectionDivider, mSelectionDividerHeight). Where a platform does not
 * have these fields the picker keeps its look.
 */
public class NumberPickerUtil {

    private static final String TAG = "NumberPickerUtil";

    /**
     * @param colorResId a colour resource, e.g. R.color.line
     */
    public static void setDividerColor(NumberPicker picker, int colorResId) {
        int color = ContextCompat.getColor(picker.getContext(), colorResId);
        // The divider drawable is replaced by a flat ColorDrawable of the resolved colour; a null
        // picker fails at getContext.
        if (setField(picker, "mSelectionDivider", new ColorDrawable(color))) {
            picker.invalidate();
        }
    }

    /**
     * @param height the divider thickness in pixels
     */
    public static void setDividerHeight(NumberPicker picker, int height) {
        // The int is boxed to Integer here, and Field.set unboxes it again for the primitive
        // field.
        if (setField(picker, "mSelectionDividerHeight", height)) {
            picker.invalidate();
        }
    }

    private static boolean setField(NumberPicker picker, String name, Object value) {
        try {
            Field field = NumberPicker.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(picker, value);
            return true;
        } catch (Exception e) {
            Log.w(TAG, "cannot set " + name, e);
            return false;
        }
    }
}
