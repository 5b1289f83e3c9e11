package com.scwang.smartrefresh.layout.listener;

/**
 * Small replacement for the SmartRefreshLayout library (com.scwang.smartrefresh, 1.1 API), written
 * for this project: one listener for both refresh and load more.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
