package com.jaldavex.android.bean.eventbus;

/**
 * 库焦点刷新
 */
public class LibraryFocusUpdateEvent {
}
