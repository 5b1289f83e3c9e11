/*
 * The library's kernel offers more operations than these, such as starting and finishing a
 * two-level refresh.
 */
package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Small replacement for the SmartRefreshLayout library (com.scwang.smartrefresh, 1.1 API), written
 * for this project: the low-level operations the refresh layout performs through a replaceable
 * kernel, so that a subclass can wrap them.
 */
public interface RefreshKernel {

    RefreshLayout getRefreshLayout();

    RefreshKernel setState(RefreshState state);

    /** Moves the content to the given offset (positive: pulled down). */
    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    /** Animates the content to the given offset; null when it is already there. */
    ValueAnimator animSpinner(int endSpinner);

    /** Fills the space the content uncovers above itself with a colour (0: none). */
    RefreshKernel requestDrawBackgroundFor(RefreshInternal internal, int backgroundColor);

    /** Stops any animation and puts the content back in place with state None. */
    RefreshKernel resetStatus();
}
