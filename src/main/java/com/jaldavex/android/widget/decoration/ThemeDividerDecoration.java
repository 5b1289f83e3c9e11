/*
 * GridDividerDecoration also uses themeDivider. Its fallback ColorDrawable has no intrinsic size,
 * so the parent's getDividerSize makes that line one pixel tall.
 */
package com.jaldavex.android.widget.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * A vertical list divider taken from the theme's android:listDivider; a theme without one gets a
 * one-pixel #EEEEEE line.
 */
public class ThemeDividerDecoration extends DrawableDividerDecoration {

    public ThemeDividerDecoration(Context context) {
        super(VERTICAL, themeDivider(context));
    }

    static Drawable themeDivider(Context context) {
        Drawable drawable = null;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        try {
            drawable = a.getDrawable(0);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading the drawable
            // throws.
            a.recycle();
        }
        return drawable != null ? drawable : new ColorDrawable(Color.parseColor("#EEEEEE"));
    }
}
