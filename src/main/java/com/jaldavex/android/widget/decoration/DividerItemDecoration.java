package com.jaldavex.android.widget.decoration;

import android.graphics.drawable.Drawable;

/**
 * The name some screens use for {@link DrawableDividerDecoration}; it behaves the same.
 */
public class DividerItemDecoration extends DrawableDividerDecoration {

    public DividerItemDecoration(int orientation, Drawable divider) {
        super(orientation, divider);
    }

    public DividerItemDecoration(int orientation, Drawable divider, boolean drawLast) {
        super(orientation, divider, drawLast);
    }
}
