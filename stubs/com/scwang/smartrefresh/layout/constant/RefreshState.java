/*
 * The library's enum also has two-level and released states, such as RefreshReleased, which this
 * stub lacks.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * Small replacement for the SmartRefreshLayout library (com.scwang.smartrefresh, 1.1 API), written
 * for this project: the states a refresh layout passes through while the user pulls it.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullDownCanceled,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    PullUpCanceled,
    ReleaseToLoad,
    Loading,
    LoadFinish;

    /** True for the states in which the header is being pulled or is working. */
    public boolean isHeader() {
        return this == PullDownToRefresh || this == PullDownCanceled || this == ReleaseToRefresh
                || this == Refreshing || this == RefreshFinish;
    }

    /** True for the states in which the bottom of the content is being pulled or is loading. */
    public boolean isFooter() {
        return this == PullUpToLoad || this == PullUpCanceled || this == ReleaseToLoad
                || this == Loading || this == LoadFinish;
    }
}
