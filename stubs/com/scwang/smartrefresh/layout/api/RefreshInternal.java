/*
 * The library's RefreshInternal also declares onInitialized, which hands the header its kernel,
 * and setPrimaryColors; this stub has neither.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Small replacement for the SmartRefreshLayout library (com.scwang.smartrefresh, 1.1 API), written
 * for this project: the callbacks a refresh layout sends to the view it shows above the content.
 */
public interface RefreshInternal {

    /** The view the layout adds and moves. */
    View getView();

    SpinnerStyle getSpinnerStyle();

    /**
     * The content moved.
     *
     * @param isDragging    true while the user's finger moves it, false while it animates
     * @param percent       offset / height (1 means the refresh threshold is reached)
     * @param offset        how far the content is pulled down, in pixels
     * @param height        the header height
     * @param maxDragHeight the furthest the content can be pulled
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** The user let go past the threshold; a refresh starts. */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The header reached its resting place for the refresh; its loading animation should run. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * The refresh finished.
     *
     * @return how many milliseconds the layout waits before it closes the header
     */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
