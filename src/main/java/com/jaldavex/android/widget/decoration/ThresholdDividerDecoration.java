/*
 * Only getDivider is overridden, so both the space reserved and the drawing switch drawable at the
 * threshold. A null secondDivider leaves the items from the threshold on with no gap and no line.
 * A threshold of 0 or less uses the second drawable everywhere.
 */
package com.jaldavex.android.widget.decoration;

import android.graphics.drawable.Drawable;

/**
 * A divider decoration with two drawables: the items before the threshold position get the first
 * drawable after them, the items from the threshold on get the second. With a threshold of 2,
 * items 0 and 1 use the first drawable and items 2, 3 ... the second.
 */
public class ThresholdDividerDecoration extends DrawableDividerDecoration {
    private final int threshold;
    private final Drawable secondDivider;

    public ThresholdDividerDecoration(int orientation, Drawable divider, int threshold, Drawable secondDivider) {
        super(orientation, divider);
        this.threshold = threshold;
        this.secondDivider = secondDivider;
    }

    @Override
    protected Drawable getDivider(int position) {
        return position < threshold ? super.getDivider(position) : secondDivider;
    }
}
