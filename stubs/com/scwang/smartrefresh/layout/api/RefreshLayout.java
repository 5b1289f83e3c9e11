/*
 * The library's RefreshLayout declares many more settings and actions than these five.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Small replacement for the SmartRefreshLayout library (com.scwang.smartrefresh, 1.1 API), written
 * for this project: what headers and listeners may ask of the refresh layout.
 */
public interface RefreshLayout {

    RefreshState getState();

    /** Sets how long, in milliseconds, the content takes to spring back. */
    RefreshLayout setReboundDuration(int duration);

    /** Shows the header and starts a refresh as if the user had pulled; false if it cannot. */
    boolean autoRefresh();

    /** Ends a refresh: the header shows its finish and closes. */
    RefreshLayout finishRefresh();

    /** Ends a load more. */
    RefreshLayout finishLoadMore();
}
