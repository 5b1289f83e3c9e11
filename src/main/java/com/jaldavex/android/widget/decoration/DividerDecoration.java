package com.jaldavex.android.widget.decoration;

import android.graphics.drawable.Drawable;

/**
 * The name some screens use for {@link DrawableDividerDecoration}; it behaves the same.
 */
public class DividerDecoration extends DrawableDividerDecoration {

    public DividerDecoration(int orientation, Drawable divider) {
        super(orientation, divider);
    }
}
