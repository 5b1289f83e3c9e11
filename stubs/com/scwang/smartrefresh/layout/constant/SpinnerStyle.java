package com.scwang.smartrefresh.layout.constant;

/**
 * Small replacement for the SmartRefreshLayout library (com.scwang.smartrefresh, 1.1 API), written
 * for this project: how a refresh header is placed while the content is pulled down.
 */
public enum SpinnerStyle {
    /** The header sits just above the content and slides down with it. */
    Translate,
    /** The header stays pinned at the top edge, drawn in front of the content that slides beneath it. */
    FixedFront
}
