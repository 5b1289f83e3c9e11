package com.scwang.smartrefresh.layout.api;

/**
 * Small replacement for the SmartRefreshLayout library (com.scwang.smartrefresh, 1.1 API), written
 * for this project: marks a {@link RefreshInternal} as the header shown above the content.
 */
public interface RefreshHeader extends RefreshInternal {
}
